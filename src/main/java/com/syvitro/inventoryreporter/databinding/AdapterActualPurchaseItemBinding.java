/*
 * Gives typed access to the item-name, margin, purchase-total and sales-total text views of an
 * adapter_actual_purchase_item row and holds the ActualPurchaseItem bound into it. The static
 * inflate and bind helpers defer to the data binding library, which creates
 * AdapterActualPurchaseItemBindingImpl and feeds the four mapped views to the protected
 * constructor. Callers then pass an item to setModel; getModel returns the last one set, or null
 * before that.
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
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem;

/**
 * Binding for adapter_actual_purchase_item rows showing one ActualPurchaseItem.
 */
public abstract class AdapterActualPurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView margin;

  @NonNull
  public final TextView purchaseTotal;

  @NonNull
  public final TextView salesTotal;

  /**
   * Written only through the subclass's setModel; null until then.
   */
  @Bindable
  protected ActualPurchaseItem mModel;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass picks the
   * matching slot for each.
   */
  protected AdapterActualPurchaseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemName, TextView margin, TextView purchaseTotal, TextView salesTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.margin = margin;
    this.purchaseTotal = purchaseTotal;
    this.salesTotal = salesTotal;
  }

  public abstract void setModel(@Nullable ActualPurchaseItem Model);

  @Nullable
  public ActualPurchaseItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterActualPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActualPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return (AdapterActualPurchaseItemBinding)ViewDataBinding.<AdapterActualPurchaseItemBinding>inflateInternal(inflater, R.layout.adapter_actual_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterActualPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterActualPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is inflated detached and without container layout parameters.
    return (AdapterActualPurchaseItemBinding)ViewDataBinding.<AdapterActualPurchaseItemBinding>inflateInternal(inflater, R.layout.adapter_actual_purchase_item, null, false, component);
  }

  public static AdapterActualPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterActualPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_actual_purchase_item layout.
    return (AdapterActualPurchaseItemBinding)bind(component, view, R.layout.adapter_actual_purchase_item);
  }
}
