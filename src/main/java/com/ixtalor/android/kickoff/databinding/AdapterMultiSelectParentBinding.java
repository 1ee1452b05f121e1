/*
 * Abstract binding for the multi-select parent layout, exposing its name TextView and a nested
 * RecyclerView alongside the MultiSelectDataModel field. Subclasses supply the view references and
 * implement setModel. The static inflate and bind overloads all route to
 * R.layout.adapter_multi_select_parent through the default or a given component.
 */
package com.ixtalor.android.kickoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.android.kickoff.R;
import com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel;

public abstract class AdapterMultiSelectParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected MultiSelectDataModel mModel;

  /**
   * The views arrive from the subclass constructor; this class stores them and passes the field
   * count up.
   */
  protected AdapterMultiSelectParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable MultiSelectDataModel model);

  @Nullable
  public MultiSelectDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterMultiSelectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterMultiSelectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind below, so a view inflated here can later be passed to bind.
    return ViewDataBinding.<AdapterMultiSelectParentBinding>inflateInternal(inflater, R.layout.adapter_multi_select_parent, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMultiSelectParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterMultiSelectParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller places the returned root.
    return ViewDataBinding.<AdapterMultiSelectParentBinding>inflateInternal(inflater, R.layout.adapter_multi_select_parent, null, false, component);
  }

  public static AdapterMultiSelectParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMultiSelectParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building the binding class registered for this layout's tag.
    return (AdapterMultiSelectParentBinding)bind(component, view, R.layout.adapter_multi_select_parent);
  }
}
