/*
 * Holds the views of the adapter_sundry_debtors row (a divider, index, name, gross-profit and gp
 * views) together with a bindable SundryDebtors model, and offers static factories that inflate
 * the layout or attach to an existing view. Each overload calls ViewDataBinding's inflateInternal
 * or bind with the same layout id, and the short forms supply DataBindingUtil's default component.
 * Implementations of setModel decide how the model fills the views; getModel returns the value
 * last stored.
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
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors;

public abstract class AdapterSundryDebtorsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView gp;

  @NonNull
  public final TextView grossProfit;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @Bindable
  protected SundryDebtors mModel;

  protected AdapterSundryDebtorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerOne, TextView gp, TextView grossProfit, TextView index,
      TextView name) {
    // The count tells the base class how many observable fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.gp = gp;
    this.grossProfit = grossProfit;
    this.index = index;
    this.name = name;
  }

  /**
   * Implementations store the model and decide when and how the views are refreshed from it.
   */
  public abstract void setModel(@Nullable SundryDebtors Model);

  @Nullable
  public SundryDebtors getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSundryDebtorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, as a list adapter needs, root only contributes layout parameters
    // and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSundryDebtorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterSundryDebtorsBinding)ViewDataBinding.<AdapterSundryDebtorsBinding>inflateInternal(inflater, R.layout.adapter_sundry_debtors, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSundryDebtorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSundryDebtorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no parent-derived layout parameters.
    return (AdapterSundryDebtorsBinding)ViewDataBinding.<AdapterSundryDebtorsBinding>inflateInternal(inflater, R.layout.adapter_sundry_debtors, null, false, component);
  }

  public static AdapterSundryDebtorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSundryDebtorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from adapter_sundry_debtors, because the lookup uses that
    // layout id.
    return (AdapterSundryDebtorsBinding)bind(component, view, R.layout.adapter_sundry_debtors);
  }
}
