/*
 * Gives typed access to the four views of the actual_purchase_item_fragment layout and holds the
 * view model the fragment hands to it. The static inflate and bind methods hand off to the data
 * binding library, which creates the concrete ActualPurchaseItemFragmentBindingImpl and passes the
 * mapped views into the protected constructor. Callers inflate or bind first, then call
 * setViewModel; getViewModel returns whatever reference was last stored, or null before that.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.actualPurchaseItem.ActualPurchaseItemViewModel;

/**
 * Typed references to the views of actual_purchase_item_fragment plus the ActualPurchaseItemViewModel variable.
 */
public abstract class ActualPurchaseItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected ActualPurchaseItemViewModel mViewModel;

  /**
   * The four view arguments arrive already looked up from the inflated layout; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActualPurchaseItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, RecyclerView recyclerView,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable ActualPurchaseItemViewModel viewModel);

  @Nullable
  public ActualPurchaseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActualPurchaseItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActualPurchaseItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActualPurchaseItemFragmentBinding>inflateInternal(inflater, R.layout.actual_purchase_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActualPurchaseItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActualPurchaseItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActualPurchaseItemFragmentBinding>inflateInternal(inflater, R.layout.actual_purchase_item_fragment, null, false, component);
  }

  public static ActualPurchaseItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActualPurchaseItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of an
    // actual_purchase_item_fragment layout.
    return (ActualPurchaseItemFragmentBinding)bind(component, view, R.layout.actual_purchase_item_fragment);
  }
}
