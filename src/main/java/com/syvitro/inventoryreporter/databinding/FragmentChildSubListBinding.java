/*
 * Holds references to two LinearLayoutCompat containers, two lists and two text views from its
 * layout, with a ChildSubListViewModel slot read through getViewModel. The static methods either
 * inflate the layout through inflateInternal with its id or bind a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and supplies the views, already cast, through the protected constructor.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild.ChildSubListViewModel;

/**
 * Binding for one level of the sales drill-down: the group header, the sub-group list and the
 * item table.
 */
public abstract class FragmentChildSubListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat group;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final RecyclerView recyclerViewTable;

  @NonNull
  public final LinearLayoutCompat table;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Remains null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ChildSubListViewModel mViewModel;

  protected FragmentChildSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat group, RecyclerView recyclerViewGroup, RecyclerView recyclerViewTable,
      LinearLayoutCompat table, TextView tvGroup, TextView tvTotal) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is final and NonNull, so every reference is fixed for the life of the binding.
    this.group = group;
    this.recyclerViewGroup = recyclerViewGroup;
    this.recyclerViewTable = recyclerViewTable;
    this.table = table;
    this.tvGroup = tvGroup;
    this.tvTotal = tvTotal;
  }

  /**
   * Whether assigning the model also triggers a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ChildSubListViewModel viewModel);

  @Nullable
  public ChildSubListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChildSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches the deprecated four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentChildSubListBinding>inflateInternal(inflater, R.layout.fragment_child_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view unattached, and its layout attributes wait for a
    // parent.
    return ViewDataBinding.<FragmentChildSubListBinding>inflateInternal(inflater, R.layout.fragment_child_sub_list, null, false, component);
  }

  public static FragmentChildSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, and the cast is valid only for a view inflated from
    // this layout.
    return (FragmentChildSubListBinding)bind(component, view, R.layout.fragment_child_sub_list);
  }
}
