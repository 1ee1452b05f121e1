/*
 * Declares the binding type for the branch profit list screen. Its fields hold seven views of
 * profit_summary_branch_detail_list_fragment: two ImageViews around a date label, a header card
 * with name and amount labels, and the list view, plus a ProfitSummaryBranchListViewModel
 * reference. Every inflate and bind overload ends in inflateInternal or the base bind with that
 * layout id, and those without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.syvitro.inventoryreporter.ui.main.profitsummary.profitSummaryBranchList.ProfitSummaryBranchListViewModel;

public abstract class ProfitSummaryBranchDetailListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so list methods need a cast by the caller.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ProfitSummaryBranchListViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
   * its slot in the bindings array.
   */
  protected ProfitSummaryBranchDetailListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionNextDate, ImageView actionPreviousDate, TextView amount,
      CardView cvListHeader, TextView name, View recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cvListHeader = cvListHeader;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  /**
   * Whether setting the model changes any view is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfitSummaryBranchListViewModel viewModel);

  @Nullable
  public ProfitSummaryBranchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfitSummaryBranchDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitSummaryBranchDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ProfitSummaryBranchDetailListFragmentBinding>inflateInternal(inflater, R.layout.profit_summary_branch_detail_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitSummaryBranchDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitSummaryBranchDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfitSummaryBranchDetailListFragmentBinding>inflateInternal(inflater, R.layout.profit_summary_branch_detail_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static ProfitSummaryBranchDetailListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitSummaryBranchDetailListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfitSummaryBranchDetailListFragmentBinding)bind(component, view, R.layout.profit_summary_branch_detail_list_fragment);
  }
}
