/*
 * Declares typed view fields for the sales sub-list layout, a nullable SalesSubListViewModel slot,
 * and static factories that inflate or bind that layout. Instances come only from inflate or bind,
 * which pass R.layout.sales_sub_list_fragment to ViewDataBinding and return the concrete binding
 * registered for that layout. setViewModel is left abstract, so the implementation decides how a
 * new view model is stored and whether it triggers a rebind. getViewModel just returns whatever
 * that implementation last stored.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sales.sublist.SalesSubListViewModel;

public abstract class SalesSubListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat group;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final ConstraintLayout linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat listContainer;

  /**
   * recyclerViewGroup and recyclerViewTable are typed only as View, so any widget-specific method
   * needs a cast by the caller.
   */
  @NonNull
  public final View recyclerViewGroup;

  @NonNull
  public final View recyclerViewTable;

  @NonNull
  public final LinearLayoutCompat table;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TableLayout tlItemDetails;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected SalesSubListViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and every view
   * argument is stored unchanged in the final field of the same name.
   */
  protected SalesSubListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayoutCompat group, ConstraintLayout linearLayoutCompat,
                                        ConstraintLayout linearLayoutCompat2, LinearLayoutCompat listContainer,
                                        View recyclerViewGroup, View recyclerViewTable,
                                        LinearLayoutCompat table, TextView textView, TextView textView3,
                                        TableLayout tlItemDetails, TextView tvGroup, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.listContainer = listContainer;
    this.recyclerViewGroup = recyclerViewGroup;
    this.recyclerViewTable = recyclerViewTable;
    this.table = table;
    this.textView = textView;
    this.textView3 = textView3;
    this.tlItemDetails = tlItemDetails;
    this.tvGroup = tvGroup;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable SalesSubListViewModel viewModel);

  @Nullable
  public SalesSubListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and the inflated view is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static SalesSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
    // inflateInternal inflates R.layout.sales_sub_list_fragment and returns its binding; the type
    // argument only fixes the return type.
    return ViewDataBinding.<SalesSubListFragmentBinding>inflateInternal(inflater, R.layout.sales_sub_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SalesSubListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so LayoutInflater ignores the layout_ attributes of the
    // layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesSubListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    return ViewDataBinding.<SalesSubListFragmentBinding>inflateInternal(inflater, R.layout.sales_sub_list_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SalesSubListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesSubListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id, and the result is
    // cast to this type, so a view from another layout fails here.
    return (SalesSubListFragmentBinding)bind(component, view, R.layout.sales_sub_list_fragment);
  }
}
