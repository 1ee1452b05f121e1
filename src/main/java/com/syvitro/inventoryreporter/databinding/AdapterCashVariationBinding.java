/*
 * Gives typed access to the cash-excess, cash-short and date text views of an
 * adapter_cash_variation row and holds the CashVariation bound into it. The static inflate and
 * bind helpers call the data binding library, which builds a concrete subclass and passes the
 * three mapped views to the protected constructor. Callers inflate or bind a row and then set a
 * model through the subclass's setModel; getModel returns whatever was last stored.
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
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation;

/**
 * Abstract holder for an adapter_cash_variation row; a subclass implements setModel and the
 * binding passes.
 */
public abstract class AdapterCashVariationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashExcess;

  @NonNull
  public final TextView cashShort;

  @NonNull
  public final TextView date;

  /**
   * Written only by a subclass's setModel; null until then.
   */
  @Bindable
  protected CashVariation mModel;

  /**
   * The three views arrive in alphabetical order of their field names.
   */
  protected AdapterCashVariationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cashExcess, TextView cashShort, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashExcess = cashExcess;
    this.cashShort = cashShort;
    this.date = date;
  }

  public abstract void setModel(@Nullable CashVariation Model);

  @Nullable
  public CashVariation getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterCashVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set via DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCashVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false it only borrows root's layout
    // parameters.
    return (AdapterCashVariationBinding)ViewDataBinding.<AdapterCashVariationBinding>inflateInternal(inflater, R.layout.adapter_cash_variation, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCashVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCashVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is detached and gets no container layout parameters.
    return (AdapterCashVariationBinding)ViewDataBinding.<AdapterCashVariationBinding>inflateInternal(inflater, R.layout.adapter_cash_variation, null, false, component);
  }

  public static AdapterCashVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCashVariationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_cash_variation layout.
    return (AdapterCashVariationBinding)bind(component, view, R.layout.adapter_cash_variation);
  }
}
