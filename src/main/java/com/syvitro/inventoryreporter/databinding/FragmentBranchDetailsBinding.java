/*
 * Holds typed references to the branch details screen's views and a bindable
 * BranchDetailsListViewModel slot. It also provides static factories for the
 * fragment_branch_details layout through the Android data binding library. The four-argument and
 * two-argument inflate overloads call inflateInternal directly, and the shorter overloads delegate
 * to them with DataBindingUtil's default component. The bind overloads go through the base bind
 * with the same layout id. A subclass implements setViewModel.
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
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsListViewModel;

public abstract class FragmentBranchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView cvListHeader;

  @NonNull
  public final TextView name;

  /**
   * Typed as a plain View rather than a RecyclerView, so code that needs list methods has to cast
   * it.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BranchDetailsListViewModel mViewModel;

  protected FragmentBranchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, TextView amount,
      CardView cvListHeader, TextView name, View recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.amount = amount;
    this.cvListHeader = cvListHeader;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @Nullable
  public BranchDetailsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass in this document stores the value and nothing else, so the views do not change
   * when it is called.
   */
  public abstract void setViewModel(@Nullable BranchDetailsListViewModel viewModel);

  @NonNull
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_branch_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_branch_details, null, false, component);
  }

  public static FragmentBranchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated fragment_branch_details layout; the result is
    // cast to this type.
    return (FragmentBranchDetailsBinding)bind(component, view, R.layout.fragment_branch_details);
  }
}
