/*
 * Abstract binding for the cash difference filter layout, which holds two buttons, a date text, a
 * spinner and an image view as public final fields. It also holds a CashDifferenceViewModel slot.
 * The static inflate overloads all reach inflateInternal with this layout's id, and the bind
 * overloads attach to an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and supplies the cast
 * views through the protected constructor.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewModel;

public abstract class FragmentCashDiffFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionApply;

  @NonNull
  public final AppCompatButton actionClear;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final ImageView ivCalander;

  /**
   * Holds the same view model type the cash difference layout binding uses. getViewModel returns
   * null until setViewModel assigns it.
   */
  @Bindable
  protected CashDifferenceViewModel mViewModel;

  protected FragmentCashDiffFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionApply, AppCompatButton actionClear,
      TextView actionDate, Spinner branchSpinner, ImageView ivCalander) {
    // _localFieldCount is the number of observable fields the base class must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.actionClear = actionClear;
    this.actionDate = actionDate;
    this.branchSpinner = branchSpinner;
    this.ivCalander = ivCalander;
  }

  public abstract void setViewModel(@Nullable CashDifferenceViewModel viewModel);

  @Nullable
  public CashDifferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashDiffFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDiffFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCashDiffFilterBinding>inflateInternal(inflater, R.layout.fragment_cash_diff_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashDiffFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDiffFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view later.
    return ViewDataBinding.<FragmentCashDiffFilterBinding>inflateInternal(inflater, R.layout.fragment_cash_diff_filter, null, false, component);
  }

  public static FragmentCashDiffFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDiffFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view by this layout id, and the cast assumes the view came from
    // this layout.
    return (FragmentCashDiffFilterBinding)bind(component, view, R.layout.fragment_cash_diff_filter);
  }
}
