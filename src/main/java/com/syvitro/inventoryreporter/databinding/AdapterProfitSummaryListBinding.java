/*
 * Holds the views of the adapter_profit_summary_list row (a divider, index, name, gross-profit and
 * gp views) plus a bindable ProfitSummaryBranch, with static factories to inflate the layout or
 * attach to an existing view. Each factory overload routes to ViewDataBinding's inflateInternal or
 * bind with the same layout id, and the short forms pass DataBindingUtil's default component. A
 * concrete subclass implements setModel and fills the views from the branch model; getModel reads
 * back the last value stored.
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
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch;

public abstract class AdapterProfitSummaryListBinding extends ViewDataBinding {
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
  protected ProfitSummaryBranch mModel;

  protected AdapterProfitSummaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerOne, TextView gp, TextView grossProfit, TextView index,
      TextView name) {
    // The implementation passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.gp = gp;
    this.grossProfit = grossProfit;
    this.index = index;
    this.name = name;
  }

  /**
   * Implementations store the branch and request a rebind, so the texts change on the next binding
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable ProfitSummaryBranch Model);

  @Nullable
  public ProfitSummaryBranch getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false is the usual choice inside an adapter, since the list attaches rows
    // itself; root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterProfitSummaryListBinding)ViewDataBinding.<AdapterProfitSummaryListBinding>inflateInternal(inflater, R.layout.adapter_profit_summary_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProfitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so no parent-specific layout parameters are applied.
    return (AdapterProfitSummaryListBinding)ViewDataBinding.<AdapterProfitSummaryListBinding>inflateInternal(inflater, R.layout.adapter_profit_summary_list, null, false, component);
  }

  public static AdapterProfitSummaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProfitSummaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from adapter_profit_summary_list, because the lookup uses
    // that layout id.
    return (AdapterProfitSummaryListBinding)bind(component, view, R.layout.adapter_profit_summary_list);
  }
}
