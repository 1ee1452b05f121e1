/*
 * Holds the typed bindings for R.layout.sundrydebtors_item_fragment: thirteen final view
 * references, a bindable SundryDebtorsItemViewModel and static inflate and bind factories. A
 * subclass supplies the views through the protected constructor in a fixed parameter order and
 * implements setViewModel. Callers then reach the amount, date, spinner and icon views through the
 * public fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport.SundryDebtorsItemViewModel;

public abstract class SundrydebtorsItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountClosing;

  @NonNull
  public final TextView amountClosingType;

  @NonNull
  public final TextView amountOpening;

  @NonNull
  public final TextView amountOpeningType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Spinner fieldFinancialyearList;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView fromDateIcon;

  @NonNull
  public final TextView ledgerClossingBalance;

  @NonNull
  public final TextView ledgerOpeningBalance;

  /**
   * This field is typed as a plain View, so any use of a more specific API needs a cast.
   */
  @NonNull
  public final View swipeRefreshLayout;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final ImageView toDateIcon;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected SundryDebtorsItemViewModel mViewModel;

  /**
   * Arguments are assigned to fields in declaration order, so a subclass must pass the views in
   * exactly this order. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected SundrydebtorsItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountClosing, TextView amountClosingType, TextView amountOpening,
      TextView amountOpeningType, CardView cardView, Spinner fieldFinancialyearList,
      TextView fromDate, ImageView fromDateIcon, TextView ledgerClossingBalance,
      TextView ledgerOpeningBalance, View swipeRefreshLayout, TextView toDate,
      ImageView toDateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountClosing = amountClosing;
    this.amountClosingType = amountClosingType;
    this.amountOpening = amountOpening;
    this.amountOpeningType = amountOpeningType;
    this.cardView = cardView;
    this.fieldFinancialyearList = fieldFinancialyearList;
    this.fromDate = fromDate;
    this.fromDateIcon = fromDateIcon;
    this.ledgerClossingBalance = ledgerClossingBalance;
    this.ledgerOpeningBalance = ledgerOpeningBalance;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toDate = toDate;
    this.toDateIcon = toDateIcon;
  }

  public abstract void setViewModel(@Nullable SundryDebtorsItemViewModel viewModel);

  @Nullable
  public SundryDebtorsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SundrydebtorsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here with this layout's resource id. The component argument may be
   * null.
   */
  @NonNull
  @Deprecated
  public static SundrydebtorsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SundrydebtorsItemFragmentBinding>inflateInternal(inflater, R.layout.sundrydebtors_item_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static SundrydebtorsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundrydebtorsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SundrydebtorsItemFragmentBinding>inflateInternal(inflater, R.layout.sundrydebtors_item_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout. The cast assumes the returned binding
   * belongs to this layout.
   */
  @NonNull
  public static SundrydebtorsItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundrydebtorsItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SundrydebtorsItemFragmentBinding)bind(component, view, R.layout.sundrydebtors_item_fragment);
  }
}
