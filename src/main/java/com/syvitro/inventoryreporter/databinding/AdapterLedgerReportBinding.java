/*
 * Exposes the six text views of the adapter_ledger_report layout together with the bound
 * DetailListModel. Static inflate and bind methods create the binding or attach it to an existing
 * view. Those without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, and a subclass provides setModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel;

/**
 * Binding for adapter_ledger_report rows showing one ledger voucher (DetailListModel).
 */
public abstract class AdapterLedgerReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView ledgerName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView voucherDate;

  @NonNull
  public final TextView voucherDescription;

  @NonNull
  public final TextView voucherSerialNo;

  /**
   * Null until setModel runs; getModel returns whatever was last set.
   */
  @Bindable
  protected DetailListModel mModel;

  /**
   * The subclass passes all six views in alphabetical order of field name, not layout order, so
   * each slot must be matched to the right parameter.
   */
  protected AdapterLedgerReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView ledgerName, TextView type, TextView voucherDate, TextView voucherDescription, TextView voucherSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.ledgerName = ledgerName;
    this.type = type;
    this.voucherDate = voucherDate;
    this.voucherDescription = voucherDescription;
    this.voucherSerialNo = voucherSerialNo;
  }

  public abstract void setModel(@Nullable DetailListModel Model);

  @Nullable
  public DetailListModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterLedgerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLedgerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast repeats the generic type argument and changes nothing at run time.
    return (AdapterLedgerReportBinding)ViewDataBinding.<AdapterLedgerReportBinding>inflateInternal(inflater, R.layout.adapter_ledger_report, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLedgerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLedgerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached from any parent; the caller attaches getRoot() itself.
    return (AdapterLedgerReportBinding)ViewDataBinding.<AdapterLedgerReportBinding>inflateInternal(inflater, R.layout.adapter_ledger_report, null, false, component);
  }

  public static AdapterLedgerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLedgerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be an adapter_ledger_report root for the cast to succeed.
    return (AdapterLedgerReportBinding)bind(component, view, R.layout.adapter_ledger_report);
  }
}
