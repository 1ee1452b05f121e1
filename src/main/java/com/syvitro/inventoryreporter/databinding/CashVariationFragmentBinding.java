/*
 * Declares typed handles for the views of the cash variation screen layout and a bindable
 * view-model slot. It also offers static factories that inflate or bind that layout through the
 * Android data binding library. Every inflate and bind overload ends in inflateInternal or bind
 * with R.layout.cash_variation_fragment. A concrete subclass supplies setViewModel and the binding
 * pass. The view fields are final and are assigned once in the constructor, from views the
 * subclass has already located.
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
import com.syvitro.inventoryreporter.ui.main.cashVariation.CashVariationViewModel;

public abstract class CashVariationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView cashExcess;

  @NonNull
  public final TextView cashShort;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Stays null until the subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected CashVariationViewModel mViewModel;

  protected CashVariationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, TextView cashExcess,
      TextView cashShort, CardView cvListHeader, CardView cvTotalAmountContainer, TextView date,
      RecyclerView recyclerView, TextView tvDate) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // shown in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.cashExcess = cashExcess;
    this.cashShort = cashShort;
    this.cvListHeader = cvListHeader;
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.date = date;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @Nullable
  public CashVariationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation in this document only stores the value; it neither marks anything dirty nor
   * updates a view.
   */
  public abstract void setViewModel(@Nullable CashVariationViewModel viewModel);

  @NonNull
  public static CashVariationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null, as the parameter
    // annotation allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashVariationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. When root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<CashVariationFragmentBinding>inflateInternal(inflater, R.layout.cash_variation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashVariationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashVariationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<CashVariationFragmentBinding>inflateInternal(inflater, R.layout.cash_variation_fragment, null, false, component);
  }

  public static CashVariationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashVariationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated cash_variation_fragment layout; the
    // result is cast to this binding type.
    return (CashVariationFragmentBinding)bind(component, view, R.layout.cash_variation_fragment);
  }
}
