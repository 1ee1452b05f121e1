/*
 * Gives typed access to the views of the fragment_day_book_data_list layout, together with a
 * DayBookDataListViewModel binding variable. Callers either inflate the layout through an inflate
 * overload or attach to an existing view with bind. Both routes pass
 * R.layout.fragment_day_book_data_list to ViewDataBinding. A subclass such as
 * FragmentDayBookDataListBindingImpl hands the views it finds to the protected constructor and
 * implements setViewModel. The twenty-two view references are final and fixed once built, whereas
 * mViewModel is written only through setViewModel and read through getViewModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewModel;

public abstract class FragmentDayBookDataListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here, and never reassigned afterwards.
   */
  @NonNull
  public final LinearLayoutCompat actionDropdownPayment;

  @NonNull
  public final LinearLayoutCompat actionDropdownReceipt;

  @NonNull
  public final LinearLayoutCompat closing;

  @NonNull
  public final TextView closingAmountText;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  @NonNull
  public final TextView colon4;

  @NonNull
  public final ImageView ivDropdown1;

  @NonNull
  public final ImageView ivDropdown2;

  @NonNull
  public final LinearLayoutCompat opening;

  @NonNull
  public final TextView openingAmountText;

  @NonNull
  public final LinearLayoutCompat payment;

  @NonNull
  public final TextView paymentTotal;

  @NonNull
  public final LinearLayoutCompat receipt;

  @NonNull
  public final TextView receiptTotal;

  /**
   * Typed as a plain View rather than a list widget. Code that needs list methods must cast it,
   * and the cast fails if the layout element is another type.
   */
  @NonNull
  public final View recyclerViewPayment;

  /**
   * Held as a plain View for the same reason as recyclerViewPayment, so it needs a cast before use
   * as a list.
   */
  @NonNull
  public final View recyclerViewReceipt;

  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceipt;

  @Bindable
  protected DayBookDataListViewModel mViewModel;

  /**
   * Twenty-two views follow the base arguments in alphabetical order. Many share a type, such as
   * the four colon TextViews, so a subclass that swaps two of them would compile but wire the
   * wrong view.
   */
  protected FragmentDayBookDataListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat actionDropdownPayment,
      LinearLayoutCompat actionDropdownReceipt, LinearLayoutCompat closing, TextView closingAmountText,
      TextView colon1, TextView colon2, TextView colon3, TextView colon4, ImageView ivDropdown1,
      ImageView ivDropdown2, LinearLayoutCompat opening, TextView openingAmountText,
      LinearLayoutCompat payment, TextView paymentTotal, LinearLayoutCompat receipt, TextView receiptTotal,
      View recyclerViewPayment, View recyclerViewReceipt, TextView tvClosing, TextView tvOpening,
      TextView tvPayment, TextView tvReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDropdownPayment = actionDropdownPayment;
    this.actionDropdownReceipt = actionDropdownReceipt;
    this.closing = closing;
    this.closingAmountText = closingAmountText;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.colon4 = colon4;
    this.ivDropdown1 = ivDropdown1;
    this.ivDropdown2 = ivDropdown2;
    this.opening = opening;
    this.openingAmountText = openingAmountText;
    this.payment = payment;
    this.paymentTotal = paymentTotal;
    this.receipt = receipt;
    this.receiptTotal = receiptTotal;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewReceipt = recyclerViewReceipt;
    this.tvClosing = tvClosing;
    this.tvOpening = tvOpening;
    this.tvPayment = tvPayment;
    this.tvReceipt = tvReceipt;
  }

  /**
   * Implemented by the subclass. The one shown just stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable DayBookDataListViewModel viewModel);

  @Nullable
  public DayBookDataListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDayBookDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayBookDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    // Otherwise root just provides layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentDayBookDataListBinding>inflateInternal(inflater, R.layout.fragment_day_book_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayBookDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayBookDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root detached, so the caller must add
    // getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentDayBookDataListBinding>inflateInternal(inflater, R.layout.fragment_day_book_data_list, null, false, component);
  }

  public static FragmentDayBookDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayBookDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the matching binding for the view. The cast narrows
    // its ViewDataBinding return type.
    return (FragmentDayBookDataListBinding)bind(component, view, R.layout.fragment_day_book_data_list);
  }
}
