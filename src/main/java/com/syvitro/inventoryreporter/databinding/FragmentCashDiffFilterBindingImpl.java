/*
 * Binds the cash difference filter layout, whose root is a ConstraintLayout with five views with
 * ids. One scan by mapBindings fills a six-slot array, and the private constructor casts the slots
 * into the base fields. mDirtyFlags is shared by invalidateAll, which sets it and schedules a
 * pass, hasPendingBindings, which tests it, and executeBindings, which clears it, all under the
 * lock on this binding.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class FragmentCashDiffFilterBindingImpl extends FragmentCashDiffFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root, so the five ids need an array of length 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branch_spinner, 1);
        sViewsWithIds.put(R.id.action_date, 2);
        sViewsWithIds.put(R.id.iv_calander, 3);
        sViewsWithIds.put(R.id.action_clear, 4);
        sViewsWithIds.put(R.id.action_apply, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCashDiffFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the slots used: the root plus the five entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCashDiffFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base constructor, so bindings[5]
        // (action_apply) and bindings[4] (action_clear) come first, and bindings[1]
        // (branch_spinner) comes fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Throws ClassCastException if the root element is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all ones; this leaves only flag 1 set and asks for
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from construction or from invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognized. A wrong type fails the cast, and other ids report false.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewModel ViewModel) {
        // Only stores the model; no flag is set and no pass is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
