/*
 * Holds typed references to six views of R.layout.fragment_sales and the SalesListViewModel
 * attached to them. inflate builds a new tree from the layout and bind wraps one already built.
 * The overloads without a component fetch DataBindingUtil's default one and forward to those that
 * take it, so each path reaches inflateInternal or the base bind with this layout id.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel;

/**
 * Binding for the sales report: the total card, the report list and the empty state shown in
 * its place.
 */
public abstract class FragmentSalesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it.
   */
  @Bindable
  protected SalesListViewModel mViewModel;

  /**
   * Stores views a subclass has already resolved from the tree; _localFieldCount goes straight to
   * the base class.
   */
  protected FragmentSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTotalAmountContainer, LinearLayout emptyContainer, TextView message,
      RecyclerView recyclerView, TextView title, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.emptyContainer = emptyContainer;
    this.message = message;
    this.recyclerView = recyclerView;
    this.title = title;
    this.totalAmount = totalAmount;
  }

  public abstract void setViewModel(@Nullable SalesListViewModel viewModel);

  @Nullable
  public SalesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped to inflateInternal.
    return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with null root and attachToRoot false.
    return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, null, false, component);
  }

  public static FragmentSalesBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from fragment_sales.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind creates, which is then cast to this type.
    return (FragmentSalesBinding)bind(component, view, R.layout.fragment_sales);
  }
}
