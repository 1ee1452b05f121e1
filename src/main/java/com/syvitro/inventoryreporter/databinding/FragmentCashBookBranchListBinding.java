/*
 * Abstract binding for the cash book branch list layout that holds final references to six views
 * with ids and a slot for the view model. It also offers static factories to create the binding.
 * Every inflate overload ends in inflateInternal with this layout's id, and both bind overloads
 * attach to a view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and receives the
 * views, already cast, through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.branch.cashbook.CashBookBranchListViewModel;

public abstract class FragmentCashBookBranchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected CashBookBranchListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view is final
   * and marked NonNull, so it stays fixed for the life of the binding.
   */
  protected FragmentCashBookBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionNextDate, ImageView actionPreviousDate,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView totalAmount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalAmount = totalAmount;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable CashBookBranchListViewModel viewModel);

  @Nullable
  public CashBookBranchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashBookBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBookBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the binding's root is the
    // inflated view itself; with true, the view is also added to root.
    return ViewDataBinding.<FragmentCashBookBranchListBinding>inflateInternal(inflater, R.layout.fragment_cash_book_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashBookBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashBookBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes have no parent to apply to until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentCashBookBranchListBinding>inflateInternal(inflater, R.layout.fragment_cash_book_branch_list, null, false, component);
  }

  public static FragmentCashBookBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashBookBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout id, and the cast assumes the view was inflated from this
    // layout.
    return (FragmentCashBookBranchListBinding)bind(component, view, R.layout.fragment_cash_book_branch_list);
  }
}
