/*
 * Abstract binding for the empty-state item layout. It exposes the icon, message and title views
 * and holds the EmptyStateModel, while the Impl subclass writes the model's values into the views.
 * The static inflate and bind overloads create instances, and each one ends in inflateInternal or
 * the base bind with R.layout.adapter_empty_state.
 */
package com.ixtalor.android.kickoff.databinding;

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

import com.ixtalor.android.kickoff.R;
import com.ixtalor.android.kickoff.repository.models.EmptyStateModel;

public abstract class AdapterEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setModel, so the dirty flag and the change notification
   * stay in step.
   */
  @Bindable
  protected EmptyStateModel mModel;

  /**
   * The view references come from the subclass, which takes them out of the mapped bindings array.
   */
  protected AdapterEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  public abstract void setModel(@Nullable EmptyStateModel model);

  @Nullable
  public EmptyStateModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the registered mappers.
    return ViewDataBinding.<AdapterEmptyStateBinding>inflateInternal(inflater, R.layout.adapter_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AdapterEmptyStateBinding>inflateInternal(inflater, R.layout.adapter_empty_state, null, false, component);
  }

  public static AdapterEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tag resolves to this layout; the mapper throws on a
    // mismatched tag.
    return (AdapterEmptyStateBinding)bind(component, view, R.layout.adapter_empty_state);
  }
}
