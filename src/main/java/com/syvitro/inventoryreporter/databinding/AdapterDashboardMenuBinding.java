/*
 * Holds the two views of the adapter_dashboard_menu layout and the current DashboardMenuModel. Its
 * static factories either inflate that layout or wrap one that is already inflated. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and the concrete subclass supplies setModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel;

/**
 * Binding for a dashboard tile: the icon button, drawn over the tile background, and the menu
 * name.
 */
public abstract class AdapterDashboardMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected DashboardMenuModel mModel;

  /**
   * The view arguments come from the subclass, already cast from the slots the layout mapping
   * found, so both fields are set once here and never change.
   */
  protected AdapterDashboardMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setModel(@Nullable DashboardMenuModel Model);

  @Nullable
  public DashboardMenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDashboardMenuBinding>inflateInternal(inflater, R.layout.adapter_dashboard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<AdapterDashboardMenuBinding>inflateInternal(inflater, R.layout.adapter_dashboard_menu, null, false, component);
  }

  public static AdapterDashboardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDashboardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from adapter_dashboard_menu; the cast assumes the
    // view is that layout's root.
    return (AdapterDashboardMenuBinding)bind(component, view, R.layout.adapter_dashboard_menu);
  }
}
