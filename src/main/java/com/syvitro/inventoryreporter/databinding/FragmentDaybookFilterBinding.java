/*
 * Gives typed access to the views of the fragment_daybook_filter layout and keeps a
 * DayBookDataListViewModel as its binding variable. That variable has the same type as
 * FragmentDayBookDataListBinding's, so one view model instance can be set on both bindings.
 * Callers inflate the layout through an inflate overload or attach to an existing view with bind,
 * and both routes pass R.layout.fragment_daybook_filter to ViewDataBinding. A subclass provides
 * the views to the protected constructor and implements setViewModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewModel;

public abstract class FragmentDaybookFilterBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and cannot be reassigned.
   */
  @NonNull
  public final AppCompatButton actionApply;

  @NonNull
  public final AppCompatButton actionClear;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final TextView daybookDate;

  @NonNull
  public final LinearLayoutCompat filterData;

  @NonNull
  public final RadioGroup radioGroupBook;

  @NonNull
  public final RadioGroup radioGroupShowtype;

  @NonNull
  public final RadioButton rbCashbook;

  @NonNull
  public final RadioButton rbDaybook;

  @NonNull
  public final RadioButton rbShowall;

  @NonNull
  public final RadioButton rbUnverified;

  @Bindable
  protected DayBookDataListViewModel mViewModel;

  /**
   * Eleven views follow in alphabetical order. The four RadioButtons, the two RadioGroups and the
   * two buttons each share a type, so a swap in a subclass would compile yet wire the wrong view.
   */
  protected FragmentDaybookFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionApply, AppCompatButton actionClear,
      Spinner branchSpinner, TextView daybookDate, LinearLayoutCompat filterData,
      RadioGroup radioGroupBook, RadioGroup radioGroupShowtype, RadioButton rbCashbook,
      RadioButton rbDaybook, RadioButton rbShowall, RadioButton rbUnverified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionApply = actionApply;
    this.actionClear = actionClear;
    this.branchSpinner = branchSpinner;
    this.daybookDate = daybookDate;
    this.filterData = filterData;
    this.radioGroupBook = radioGroupBook;
    this.radioGroupShowtype = radioGroupShowtype;
    this.rbCashbook = rbCashbook;
    this.rbDaybook = rbDaybook;
    this.rbShowall = rbShowall;
    this.rbUnverified = rbUnverified;
  }

  /**
   * The subclass shown implements this by storing the value in mViewModel and nothing more.
   */
  public abstract void setViewModel(@Nullable DayBookDataListViewModel viewModel);

  @Nullable
  public DayBookDataListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDaybookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil in place of the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaybookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentDaybookFilterBinding>inflateInternal(inflater, R.layout.fragment_daybook_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaybookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaybookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy.
    return ViewDataBinding.<FragmentDaybookFilterBinding>inflateInternal(inflater, R.layout.fragment_daybook_filter, null, false, component);
  }

  public static FragmentDaybookFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaybookFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching binding for the view. The cast
    // narrows the general return type.
    return (FragmentDaybookFilterBinding)bind(component, view, R.layout.fragment_daybook_filter);
  }
}
