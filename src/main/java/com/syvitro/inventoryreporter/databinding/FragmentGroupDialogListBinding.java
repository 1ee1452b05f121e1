/*
 * Declares the data-binding type for the fragment_group_dialog_list layout, with six view
 * references as public final fields and a bindable SalesListViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the protected constructor and implements setViewModel, and getViewModel reads the value
 * back through mViewModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentGroupDialogListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final Button actionPositive;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvFilterGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel. This class never writes it, so it stays null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected SalesListViewModel mViewModel;

  /**
   * The subclass has already looked up the views. _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected FragmentGroupDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionClose, Button actionNegative, Button actionPositive,
      AppBarLayout appBarLayout, RecyclerView rvFilterGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.appBarLayout = appBarLayout;
    this.rvFilterGroup = rvFilterGroup;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SalesListViewModel viewModel);

  @Nullable
  public SalesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDialogListBinding>inflateInternal(inflater, R.layout.fragment_group_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back unattached.
    return ViewDataBinding.<FragmentGroupDialogListBinding>inflateInternal(inflater, R.layout.fragment_group_dialog_list, null, false, component);
  }

  @NonNull
  public static FragmentGroupDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDialogListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for fragment_group_dialog_list to this type.
    return (FragmentGroupDialogListBinding)bind(component, view, R.layout.fragment_group_dialog_list);
  }
}
