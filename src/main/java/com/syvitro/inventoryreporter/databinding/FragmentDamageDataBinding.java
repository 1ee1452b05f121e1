/*
 * Gives typed access to the views of the fragment_damage_data layout and holds a
 * DamageListViewModel as its binding variable. A caller gets a binding by inflating the layout
 * through an inflate overload or by attaching to an inflated view with bind. Both paths hand
 * R.layout.fragment_damage_data to ViewDataBinding. A subclass such as
 * FragmentDamageDataBindingImpl supplies the views to the protected constructor and implements
 * setViewModel. The view fields are final and fixed at construction, while mViewModel changes only
 * through setViewModel and is read back by getViewModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.damage.DamageListViewModel;

public abstract class FragmentDamageDataBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final CardView cvTotalAmountContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected DamageListViewModel mViewModel;

  /**
   * The views arrive in alphabetical parameter order, which is not the layout order. A subclass
   * must match each view to its own parameter, because several share a type and a swap would still
   * compile.
   */
  protected FragmentDamageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, TextView amount,
      CardView cvListHeader, CardView cvTotalAmountContainer, TextView name, TextView qty,
      TextView rate, RecyclerView recyclerView, TextView totalAmount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cvListHeader = cvListHeader;
    this.cvTotalAmountContainer = cvTotalAmountContainer;
    this.name = name;
    this.qty = qty;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.tvDate = tvDate;
  }

  /**
   * Left to the subclass. The one shown only stores the reference in mViewModel.
   */
  public abstract void setViewModel(@Nullable DamageListViewModel viewModel);

  @Nullable
  public DamageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDamageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDamageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters, following the usual LayoutInflater rule.
    return ViewDataBinding.<FragmentDamageDataBinding>inflateInternal(inflater, R.layout.fragment_damage_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDamageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDamageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentDamageDataBinding>inflateInternal(inflater, R.layout.fragment_damage_data, null, false, component);
  }

  public static FragmentDamageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDamageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast narrows
    // its general ViewDataBinding result.
    return (FragmentDamageDataBinding)bind(component, view, R.layout.fragment_damage_data);
  }
}
