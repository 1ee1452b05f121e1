/*
 * Gives typed access to a branch row's name and amount text views and holds the Branch model bound
 * into it. The static inflate and bind helpers hand off to the data binding library, which
 * constructs AdapterBranchListBindingImpl and passes in the two mapped views. Callers inflate or
 * bind a row, then pass a Branch to setModel; getModel returns the last one stored.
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
import com.syvitro.inventoryreporter.repo.model.sales.Branch;

/**
 * Binding for a branch row: the branch name and its sales amount.
 */
public abstract class AdapterBranchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  /**
   * Assigned only by the subclass's setModel; null until then.
   */
  @Bindable
  protected Branch mModel;

  /**
   * amount and name arrive in alphabetical order of field name, so the subclass passes slot 2
   * before slot 1.
   */
  protected AdapterBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
  }

  public abstract void setModel(@Nullable Branch Model);

  @Nullable
  public Branch getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<AdapterBranchListBinding>inflateInternal(inflater, R.layout.adapter_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<AdapterBranchListBinding>inflateInternal(inflater, R.layout.adapter_branch_list, null, false, component);
  }

  public static AdapterBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_branch_list layout.
    return (AdapterBranchListBinding)bind(component, view, R.layout.adapter_branch_list);
  }
}
