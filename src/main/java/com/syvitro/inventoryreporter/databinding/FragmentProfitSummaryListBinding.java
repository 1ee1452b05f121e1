/*
 * Declares the typed binding for the profit-summary list layout. It holds references to the date
 * arrows and date label, the header and totals cards, the name, amount and gp labels, and the
 * swipe-refresh container, plus a bindable ProfitSummaryViewModel slot. Static inflate and bind
 * methods create or attach an instance for R.layout.fragment_profit_summary_list; the forms
 * without a component argument pass the default DataBindingComponent. setViewModel is left to a
 * concrete subclass.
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

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryViewModel;

/**
 * This additional Binding declaration can be used to cast root view to required ViewDataBinding
 */
public abstract class FragmentProfitSummaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final TextView gp;

  @NonNull
  public final TextView name;

  /**
   * Declared as plain View, so any methods beyond View's need a cast.
   */
  @NonNull
  public final View swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the view model set through the subclass; getViewModel returns it, or null before any
   * call.
   */
  @Bindable
  protected ProfitSummaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. Each view is stored in the
   * field matching its parameter.
   */
  protected FragmentProfitSummaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionNextDate, ImageView actionPreviousDate,
      TextView amount, CardView cvListHeader, CardView cvTotalAmountContainer, TextView gp,
      TextView name, View swipeRefreshLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cvListHeader = cvListHeader;
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.gp = gp;
    this.name = name;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable ProfitSummaryViewModel viewModel);

  @Nullable
  public ProfitSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitSummaryListBinding>inflateInternal(inflater, R.layout.fragment_profit_summary_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentProfitSummaryListBinding>inflateInternal(inflater, R.layout.fragment_profit_summary_list, null, false, component);
  }

  @NonNull
  public static FragmentProfitSummaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitSummaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this binding type.
    return (FragmentProfitSummaryListBinding)bind(component, view, R.layout.fragment_profit_summary_list);
  }
}
