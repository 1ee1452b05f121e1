/*
 * Declares the binding type for the profit summary filter layout. Sixteen public fields hold its
 * apply and cancel buttons, three spinners with their headers and containers, the from and to date
 * containers with their labels, and one icon for the from date, alongside a
 * ProfitSummaryFilterViewModel reference. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.profit_summary_filter_fragment,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryFilterViewModel;

public abstract class ProfitSummaryFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionApply;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final TextView branchHeader;

  @NonNull
  public final LinearLayout branchListContainer;

  @NonNull
  public final Spinner fieldBranchList;

  @NonNull
  public final Spinner fieldSupplierList;

  @NonNull
  public final Spinner fieldTypeList;

  /**
   * The date containers are LinearLayoutCompat while the spinner containers are plain
   * LinearLayout, so code treating them alike must use a common supertype.
   */
  @NonNull
  public final LinearLayoutCompat fromDateContainer;

  /**
   * Only the from date has an icon field; the to date has just its container and label.
   */
  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final TextView supplierHeader;

  @NonNull
  public final LinearLayout supplierListContainer;

  @NonNull
  public final LinearLayoutCompat toDateContainer;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView typeHeader;

  @NonNull
  public final LinearLayout typeListContainer;

  @Bindable
  protected ProfitSummaryFilterViewModel mViewModel;

  /**
   * Takes the sixteen views in alphabetical field order after the base arguments; _localFieldCount
   * tells the base how many observable slots the subclass tracks.
   */
  protected ProfitSummaryFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionApply, Button actionCancel, TextView branchHeader,
      LinearLayout branchListContainer, Spinner fieldBranchList, Spinner fieldSupplierList,
      Spinner fieldTypeList, LinearLayoutCompat fromDateContainer, ImageView ivFromDate,
      TextView supplierHeader, LinearLayout supplierListContainer,
      LinearLayoutCompat toDateContainer, TextView tvFromDate, TextView tvToDate,
      TextView typeHeader, LinearLayout typeListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.actionCancel = actionCancel;
    this.branchHeader = branchHeader;
    this.branchListContainer = branchListContainer;
    this.fieldBranchList = fieldBranchList;
    this.fieldSupplierList = fieldSupplierList;
    this.fieldTypeList = fieldTypeList;
    this.fromDateContainer = fromDateContainer;
    this.ivFromDate = ivFromDate;
    this.supplierHeader = supplierHeader;
    this.supplierListContainer = supplierListContainer;
    this.toDateContainer = toDateContainer;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.typeHeader = typeHeader;
    this.typeListContainer = typeListContainer;
  }

  /**
   * Whether setting the model changes any view is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfitSummaryFilterViewModel viewModel);

  @Nullable
  public ProfitSummaryFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfitSummaryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitSummaryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfitSummaryFilterFragmentBinding>inflateInternal(inflater, R.layout.profit_summary_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitSummaryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitSummaryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfitSummaryFilterFragmentBinding>inflateInternal(inflater, R.layout.profit_summary_filter_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout rather than creating one.
   */
  public static ProfitSummaryFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitSummaryFilterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfitSummaryFilterFragmentBinding)bind(component, view, R.layout.profit_summary_filter_fragment);
  }
}
