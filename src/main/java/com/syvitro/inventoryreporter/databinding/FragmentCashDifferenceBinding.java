/*
 * Abstract binding for the cash difference layout. It exposes a dropdown container, a list and two
 * text views as public final fields, with a CashDifferenceViewModel slot read through
 * getViewModel. The static inflate overloads end in inflateInternal with this layout's id, and
 * bind attaches to an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass provides setViewModel and passes the cast
 * views to the constructor.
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
import com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewModel;

public abstract class FragmentCashDifferenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionDropdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected CashDifferenceViewModel mViewModel;

  protected FragmentCashDifferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat actionDropdown, RecyclerView recyclerView,
      TextView tvBranch, TextView tvDate) {
    // The base class tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDropdown = actionDropdown;
    this.recyclerView = recyclerView;
    this.tvBranch = tvBranch;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable CashDifferenceViewModel viewModel);

  @Nullable
  public CashDifferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only provides layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<FragmentCashDifferenceBinding>inflateInternal(inflater, R.layout.fragment_cash_difference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.<FragmentCashDifferenceBinding>inflateInternal(inflater, R.layout.fragment_cash_difference, null, false, component);
  }

  public static FragmentCashDifferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDifferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id drives the lookup.
    return (FragmentCashDifferenceBinding)bind(component, view, R.layout.fragment_cash_difference);
  }
}
