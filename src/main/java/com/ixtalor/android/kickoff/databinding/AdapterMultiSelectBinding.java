/*
 * Abstract binding for the multi-select item layout, whose root is the only bound view, so no
 * child view fields are declared. It stores a MultiSelectDataModel set by the subclass, and its
 * static inflate and bind overloads all resolve to R.layout.adapter_multi_select.
 */
package com.ixtalor.android.kickoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtalor.android.kickoff.R;
import com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel;

public abstract class AdapterMultiSelectBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel, which also marks the binding dirty.
   */
  @Bindable
  protected MultiSelectDataModel mModel;

  /**
   * A field count of 0 means nothing in this layout is observed for field change callbacks.
   */
  protected AdapterMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MultiSelectDataModel model);

  @Nullable
  public MultiSelectDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMultiSelectBinding>inflateInternal(inflater, R.layout.adapter_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root.
    return ViewDataBinding.<AdapterMultiSelectBinding>inflateInternal(inflater, R.layout.adapter_multi_select, null, false, component);
  }

  public static AdapterMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws when the view's tag is not this layout's tag.
    return (AdapterMultiSelectBinding)bind(component, view, R.layout.adapter_multi_select);
  }
}
