/*
 * Declares the typed binding for the order-advance layout. It holds references to the date arrows
 * and date label, the header and totals cards, the column and total labels and the list, plus a
 * bindable OrderAdvanceViewModel slot. Static inflate and bind methods create or attach an
 * instance for R.layout.fragment_order_advance; the forms without a component argument pass the
 * default DataBindingComponent. setViewModel is left to the concrete subclass.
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
import com.syvitro.inventoryreporter.ui.main.orderadvance.OrderAdvanceViewModel;

/**
 * This additional Binding declaration can be used to cast root view to required ViewDataBinding
 */
public abstract class FragmentOrderAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView advanceAmount;

  @NonNull
  public final TextView advanceAmountTotal;

  @NonNull
  public final TextView customername;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView orderno;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTotal;

  @NonNull
  public final TextView tvDate;

  /**
   * Storage for the view model set through the subclass; getViewModel returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected OrderAdvanceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch. Each view
   * is stored in the field matching its parameter.
   */
  protected FragmentOrderAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, TextView advanceAmount,
      TextView advanceAmountTotal, TextView customername, CardView cvListHeader,
      CardView cvTotalAmountContainer, TextView dueDate, TextView orderno, RecyclerView recyclerView,
      TextView totalAmount, TextView totalAmountTotal, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.advanceAmount = advanceAmount;
    this.advanceAmountTotal = advanceAmountTotal;
    this.customername = customername;
    this.cvListHeader = cvListHeader;
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.dueDate = dueDate;
    this.orderno = orderno;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalAmountTotal = totalAmountTotal;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable OrderAdvanceViewModel viewModel);

  @Nullable
  public OrderAdvanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAdvanceBinding>inflateInternal(inflater, R.layout.fragment_order_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOrderAdvanceBinding>inflateInternal(inflater, R.layout.fragment_order_advance, null, false, component);
  }

  @NonNull
  public static FragmentOrderAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentOrderAdvanceBinding)bind(component, view, R.layout.fragment_order_advance);
  }
}
