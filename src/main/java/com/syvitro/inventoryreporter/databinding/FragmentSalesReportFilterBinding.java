/*
 * Exposes ten views of R.layout.fragment_sales_report_filter as final fields and holds a
 * SalesListViewModel, the same model type FragmentSalesBinding holds, so the same instance can be
 * set on both bindings. inflate builds a new tree and bind wraps one already built. Overloads
 * without a component fetch DataBindingUtil's default one and forward to those that take it.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel;

/**
 * Binding for the sales filter: the date range, the report type, the branch and group pickers
 * and the two action buttons.
 */
public abstract class FragmentSalesReportFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionApply;

  @NonNull
  public final Button actionClear;

  @NonNull
  public final LinearLayout branchListDropDown;

  /**
   * fromDate and toDate are plain TextViews, not editable fields.
   */
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout groupListDropDown;

  @NonNull
  public final RadioButton rbCw;

  @NonNull
  public final RadioButton rbPw;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it.
   */
  @Bindable
  protected SalesListViewModel mViewModel;

  /**
   * Only assigns views a subclass has already resolved; _localFieldCount goes to the base class.
   */
  protected FragmentSalesReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionApply, Button actionClear, LinearLayout branchListDropDown, TextView fromDate,
      LinearLayout groupListDropDown, RadioButton rbCw, RadioButton rbPw, TextView toDate,
      TextView tvBranchName, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.actionClear = actionClear;
    this.branchListDropDown = branchListDropDown;
    this.fromDate = fromDate;
    this.groupListDropDown = groupListDropDown;
    this.rbCw = rbCw;
    this.rbPw = rbPw;
    this.toDate = toDate;
    this.tvBranchName = tvBranchName;
    this.tvGroupName = tvGroupName;
  }

  public abstract void setViewModel(@Nullable SalesListViewModel viewModel);

  @Nullable
  public SalesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalesReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the filter tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal untyped.
    return ViewDataBinding.<FragmentSalesReportFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_report_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with null root and attachToRoot false.
    return ViewDataBinding.<FragmentSalesReportFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_report_filter, null, false, component);
  }

  public static FragmentSalesReportFilterBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesReportFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind creates; the result is cast to this type.
    return (FragmentSalesReportFilterBinding)bind(component, view, R.layout.fragment_sales_report_filter);
  }
}
