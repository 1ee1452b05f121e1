/*
 * Declares view handles for a branch filter dialog layout (close icon, two buttons, app bar,
 * toolbar and list) and a bindable SalesListViewModel slot. Static inflate and bind factories tie
 * instances to R.layout.fragment_branch_filter_dialog through the Android data binding library.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal or the base bind. Subclasses provide setViewModel.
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

public abstract class FragmentBranchFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final Button actionPositive;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvFilterBranch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as SalesListViewModel. It is null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected SalesListViewModel mViewModel;

  protected FragmentBranchFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionClose, Button actionNegative, Button actionPositive,
      AppBarLayout appBarLayout, RecyclerView rvFilterBranch, Toolbar toolbar) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.appBarLayout = appBarLayout;
    this.rvFilterBranch = rvFilterBranch;
    this.toolbar = toolbar;
  }

  @Nullable
  public SalesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation in this document keeps the reference only and triggers no view update.
   */
  public abstract void setViewModel(@Nullable SalesListViewModel viewModel);

  @NonNull
  public static FragmentBranchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog layout is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<FragmentBranchFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_branch_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentBranchFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_branch_filter_dialog, null, false, component);
  }

  public static FragmentBranchFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated fragment_branch_filter_dialog layout; the result
    // is cast to this type.
    return (FragmentBranchFilterDialogBinding)bind(component, view, R.layout.fragment_branch_filter_dialog);
  }
}
