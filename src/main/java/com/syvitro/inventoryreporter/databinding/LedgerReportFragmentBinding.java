/*
 * Abstract binding that holds final references to the views of ledger_report_fragment and the
 * bindable LedgerReportViewModel. A subclass resolves the views, passes them in through the
 * constructor and implements setViewModel with the binding logic. The static inflate and bind
 * methods all pass the ledger_report_fragment layout id to ViewDataBinding, which creates the
 * concrete binding for that layout. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel;

/**
 * Typed references to the views of ledger_report_fragment plus the
 * LedgerReportViewModel variable.
 */
public abstract class LedgerReportFragmentBinding extends ViewDataBinding {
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
   * Typed only as View, so callers must cast it to use any refresh-layout API.
   */
  @NonNull
  public final View swipeRefreshLayout;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final ImageView toDateIcon;

  /**
   * Written by the subclass's setViewModel. It stays null until that call, and getViewModel then
   * returns null.
   */
  @Bindable
  protected LedgerReportViewModel mViewModel;

  /**
   * Each view must arrive in this parameter order, already found in the inflated layout.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LedgerReportFragmentBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView amountClosing,
                                        TextView amountClosingType, TextView amountOpening,
                                        TextView amountOpeningType, CardView cardView,
                                        Spinner fieldFinancialyearList, TextView fromDate,
                                        ImageView fromDateIcon, TextView ledgerClossingBalance,
                                        TextView ledgerOpeningBalance, View swipeRefreshLayout,
                                        TextView toDate, ImageView toDateIcon) {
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

  /**
   * The implementation decides how the new model reaches the views and when a rebind happens.
   */
  public abstract void setViewModel(@Nullable LedgerReportViewModel viewModel);

  @Nullable
  public LedgerReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LedgerReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LedgerReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, or only measures it
    // against root otherwise. It returns the binding that the mapper builds for this layout id.
    return ViewDataBinding.<LedgerReportFragmentBinding>inflateInternal(inflater, R.layout.ledger_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LedgerReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LedgerReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view comes back detached.
    return ViewDataBinding.<LedgerReportFragmentBinding>inflateInternal(inflater, R.layout.ledger_report_fragment, null, false, component);
  }

  public static LedgerReportFragmentBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout, for example by a fragment's own
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LedgerReportFragmentBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
    // The view should be the root of a ledger_report_fragment layout.
    return (LedgerReportFragmentBinding)bind(component, view, R.layout.ledger_report_fragment);
  }
}
