/*
 * Holds typed references to the views of the sundry creditors layout and a nullable
 * SundryCreditorsViewModel: two image views, four text views, a card view and a plain view.
 * Instances come only from the static inflate and bind methods. Each of these passes
 * R.layout.sundry_creditors_fragment to ViewDataBinding, and the overloads without a component
 * fall back to DataBindingUtil's default. setViewModel is abstract and decides how the stored view
 * model is used.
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

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.sundryCreditors.SundryCreditorsViewModel;

public abstract class SundryCreditorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final TextView ledgerName;

  @NonNull
  public final TextView outst;

  /**
   * Typed only as View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected SundryCreditorsViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and each view argument is stored unchanged in
   * its same-named final field.
   */
  protected SundryCreditorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView actionNextDate, ImageView actionPreviousDate,
                                           TextView amount, CardView cvListHeader, TextView ledgerName,
                                           TextView outst, View recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cvListHeader = cvListHeader;
    this.ledgerName = ledgerName;
    this.outst = outst;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable SundryCreditorsViewModel viewModel);

  @Nullable
  public SundryCreditorsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null, and the inflated view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static SundryCreditorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundryCreditorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
    // Inflates sundry_creditors_fragment and returns the binding registered for that layout.
    return ViewDataBinding.<SundryCreditorsFragmentBinding>inflateInternal(inflater, R.layout.sundry_creditors_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SundryCreditorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the layout_ attributes of the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SundryCreditorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    return ViewDataBinding.<SundryCreditorsFragmentBinding>inflateInternal(inflater, R.layout.sundry_creditors_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static SundryCreditorsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SundryCreditorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast fails if the view belongs to another layout.
    return (SundryCreditorsFragmentBinding)bind(component, view, R.layout.sundry_creditors_fragment);
  }
}
