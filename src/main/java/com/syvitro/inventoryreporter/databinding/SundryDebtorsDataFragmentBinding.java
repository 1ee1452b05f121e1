/*
 * Holds the typed view references of the debtors data layout, a bindable view model field and
 * static factories. The factories either inflate R.layout.sundry_debtors_data_fragment or bind to
 * a view already inflated from it. A subclass passes the views in once through the protected
 * constructor and implements setViewModel; getViewModel returns whatever that implementation
 * stored.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sundryDebtors.SundryDebtorsDataViewModel;

public abstract class SundryDebtorsDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cusname;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final TextView outst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected SundryDebtorsDataViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments are
   * assigned in the same order they are declared.
   */
  protected SundryDebtorsDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionNextDate, ImageView actionPreviousDate,
      TextView amount, TextView cusname, CardView cvListHeader, CardView cvTotalAmountContainer,
      TextView outst, RecyclerView recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cusname = cusname;
    this.cvListHeader = cvListHeader;
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.outst = outst;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable SundryDebtorsDataViewModel viewModel);

  @Nullable
  public SundryDebtorsDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static SundryDebtorsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundryDebtorsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SundryDebtorsDataFragmentBinding>inflateInternal(inflater, R.layout.sundry_debtors_data_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static SundryDebtorsDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundryDebtorsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SundryDebtorsDataFragmentBinding>inflateInternal(inflater, R.layout.sundry_debtors_data_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one. The cast
   * assumes the binding returned is for this layout.
   */
  @NonNull
  public static SundryDebtorsDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundryDebtorsDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SundryDebtorsDataFragmentBinding)bind(component, view, R.layout.sundry_debtors_data_fragment);
  }
}
