/*
 * Keeps the icon, message and title views of the adapter_empty_state layout along with the bound
 * EmptyStateModel. Its static factories inflate that layout or bind an existing view. Overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(), and setModel is left to
 * the subclass.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel;

/**
 * Binding for the empty-state row: an icon, a title and a message.
 */
public abstract class AdapterEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setModel; getModel returns it unchanged, and it is null before
   * the first call.
   */
  @Bindable
  protected EmptyStateModel mModel;

  /**
   * The subclass passes message before title to match this parameter list; swapping them at the
   * call would put each text in the other view.
   */
  protected AdapterEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  public abstract void setModel(@Nullable EmptyStateModel Model);

  @Nullable
  public EmptyStateModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEmptyStateBinding>inflateInternal(inflater, R.layout.adapter_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<AdapterEmptyStateBinding>inflateInternal(inflater, R.layout.adapter_empty_state, null, false, component);
  }

  public static AdapterEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_empty_state layout for the cast to hold.
    return (AdapterEmptyStateBinding)bind(component, view, R.layout.adapter_empty_state);
  }
}
