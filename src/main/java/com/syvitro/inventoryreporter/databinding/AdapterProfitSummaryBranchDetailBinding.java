/*
 * Holds the amount and name TextViews of the adapter_profit_summary_branch_detail layout, along
 * with a bindable DetailListDataModel, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The short forms supply
 * DataBindingUtil's default component. A concrete subclass implements setModel and copies the
 * model into the two views. getModel returns whatever was stored last.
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
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel;

public abstract class AdapterProfitSummaryBranchDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView name;

  @Bindable
  protected DetailListDataModel mModel;

  protected AdapterProfitSummaryBranchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView name) {
    // The count passed up is the number of observable fields the base class tracks; the
    // implementation below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.name = name;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views at once,
   * so the texts change only when the pending bindings run.
   */
  public abstract void setModel(@Nullable DetailListDataModel Model);

  @Nullable
  public DetailListDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterProfitSummaryBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters, which is what a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProfitSummaryBranchDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AdapterProfitSummaryBranchDetailBinding)ViewDataBinding.<AdapterProfitSummaryBranchDetailBinding>inflateInternal(inflater, R.layout.adapter_profit_summary_branch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProfitSummaryBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProfitSummaryBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return (AdapterProfitSummaryBranchDetailBinding)ViewDataBinding.<AdapterProfitSummaryBranchDetailBinding>inflateInternal(inflater, R.layout.adapter_profit_summary_branch_detail, null, false, component);
  }

  public static AdapterProfitSummaryBranchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProfitSummaryBranchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the binding is resolved against
    // R.layout.adapter_profit_summary_branch_detail.
    return (AdapterProfitSummaryBranchDetailBinding)bind(component, view, R.layout.adapter_profit_summary_branch_detail);
  }
}
