/*
 * Gives typed access to the ledger-name and amount text views of an adapter_actual_purchase row
 * and holds the Detail bound into it. The static inflate and bind methods call into the data
 * binding library, which builds AdapterActualPurchaseBindingImpl and passes the two mapped views
 * to the protected constructor. Callers inflate or bind a row and then pass a Detail to setModel;
 * getModel returns the last one set, or null before that.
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
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail;

/**
 * Binding for adapter_actual_purchase rows showing one supplier's actual purchase Detail.
 */
public abstract class AdapterActualPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView ledgerName;

  /**
   * Set only through the subclass's setModel, which also schedules the text update.
   */
  @Bindable
  protected Detail mModel;

  /**
   * The two views arrive in alphabetical order of their field names, so amount comes before
   * ledgerName.
   */
  protected AdapterActualPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView ledgerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.ledgerName = ledgerName;
  }

  public abstract void setModel(@Nullable Detail Model);

  @Nullable
  public Detail getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterActualPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActualPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return (AdapterActualPurchaseBinding)ViewDataBinding.<AdapterActualPurchaseBinding>inflateInternal(inflater, R.layout.adapter_actual_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActualPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActualPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no container layout parameters.
    return (AdapterActualPurchaseBinding)ViewDataBinding.<AdapterActualPurchaseBinding>inflateInternal(inflater, R.layout.adapter_actual_purchase, null, false, component);
  }

  public static AdapterActualPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterActualPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_actual_purchase layout.
    return (AdapterActualPurchaseBinding)bind(component, view, R.layout.adapter_actual_purchase);
  }
}
