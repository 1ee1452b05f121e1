/*
 * Declares the typed view fields and the inflate and bind entry points for the KOT filter layout:
 * two buttons, a branch spinner, a container and two date text views, plus a protected view model
 * reference. Each inflate overload ends in inflateInternal with R.layout.fragment_kot_filter. Each
 * bind overload ends in ViewDataBinding's bind with that same layout. The non-deprecated forms
 * supply DataBindingUtil's default component, and subclasses fill the view fields through the
 * constructor and implement setViewModel.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportViewModel;

public abstract class FragmentKotFilterBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; getViewModel returns it, and it stays null until a
     * view model is set.
     */
    @Bindable
    protected KOTReportViewModel mViewModel;

    public final AppCompatButton actionApply;
    public final AppCompatButton actionClear;
    public final Spinner branchSpinner;
    public final LinearLayoutCompat filterData;
    public final TextView tvKotDate;
    public final TextView tvKotDateTo;

    protected FragmentKotFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionApply, AppCompatButton actionClear, Spinner branchSpinner,
            LinearLayoutCompat filterData, TextView tvKotDate, TextView tvKotDateTo) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionApply = actionApply;
        this.actionClear = actionClear;
        this.branchSpinner = branchSpinner;
        this.filterData = filterData;
        this.tvKotDate = tvKotDate;
        this.tvKotDateTo = tvKotDateTo;
    }

    public abstract void setViewModel(KOTReportViewModel viewModel);

    public KOTReportViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentKotFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKotFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentKotFilterBinding>inflateInternal(inflater, R.layout.fragment_kot_filter, root, attachToRoot, component);
    }

    public static FragmentKotFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKotFilterBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the result is not attached and the layout's root
        // LayoutParams are not resolved against any parent.
        return ViewDataBinding.<FragmentKotFilterBinding>inflateInternal(inflater, R.layout.fragment_kot_filter, null, false, component);
    }

    public static FragmentKotFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKotFilterBinding bind(View view, Object component) {
        // Casts the binding found for this layout id to this type.
        return (FragmentKotFilterBinding)bind(component, view, R.layout.fragment_kot_filter);
    }
}
