/*
 * Holds the views of the adapter_sundry_creditors row (a divider, index, ledger name, outstanding
 * and total-purchase views) together with a bindable SundryCreditors model. Static factories
 * either inflate that layout or attach to a view already inflated from it. Every overload reaches
 * ViewDataBinding's inflateInternal or bind with this layout id, and the short forms use
 * DataBindingUtil's default component. A concrete subclass implements setModel and fills the text
 * views from the model; getModel returns the last value stored.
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
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors;

public abstract class AdapterSundryCreditorsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView ledgerName;

  @NonNull
  public final TextView outstanding;

  @NonNull
  public final TextView totalPurchase;

  @Bindable
  protected SundryCreditors mModel;

  protected AdapterSundryCreditorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerOne, TextView index, TextView ledgerName,
      TextView outstanding, TextView totalPurchase) {
    // The implementation passes 0 local fields because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.index = index;
    this.ledgerName = ledgerName;
    this.outstanding = outstanding;
    this.totalPurchase = totalPurchase;
  }

  /**
   * Implementations store the model and request a rebind, so views update on the next binding pass
   * rather than inside this call.
   */
  public abstract void setModel(@Nullable SundryCreditors Model);

  @Nullable
  public SundryCreditors getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSundryCreditorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false from an adapter, so the list can attach the row itself while root
    // still provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSundryCreditorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterSundryCreditorsBinding)ViewDataBinding.<AdapterSundryCreditorsBinding>inflateInternal(inflater, R.layout.adapter_sundry_creditors, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSundryCreditorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSundryCreditorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so no parent layout parameters are applied to the
    // root.
    return (AdapterSundryCreditorsBinding)ViewDataBinding.<AdapterSundryCreditorsBinding>inflateInternal(inflater, R.layout.adapter_sundry_creditors, null, false, component);
  }

  public static AdapterSundryCreditorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSundryCreditorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_sundry_creditors, since the binding is looked up by that
    // layout id.
    return (AdapterSundryCreditorsBinding)bind(component, view, R.layout.adapter_sundry_creditors);
  }
}
