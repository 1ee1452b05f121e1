/*
 * Writes a Branch's name and its Long amount into a card row. setModel stores the branch, raises
 * dirty bit 0x1, notifies listeners and schedules a pass; invalidateAll raises bit 0x2.
 * executeBindings reads and clears the bits under the lock, reads the model once, turns the amount
 * into decimal text with Long.toString and updates both views. The constructor maps three views,
 * clears their tags and calls invalidateAll, so the row is bound once even without a model.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Branch's name and amount into a card row. Only the model reference is tracked, so
 * changes made inside an already set model show only after setModel is called again.
 */
public class AdapterBranchListBindingImpl extends AdapterBranchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views picked by id alone; all three are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterBranchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 is name and 2 is amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterBranchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to amount and slot 1 to name, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the mapping tags now that each view is held in a field.
        this.amount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidateAll bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; a Branch is required there or the cast throws.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.sales.Branch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.sales.Branch Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new model before the pass that displays it is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero tracked fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel during a pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelMAmountString = null;
        java.lang.String modelMBrnchName = null;
        // A single read so both views come from the same Branch.
        com.syvitro.inventoryreporter.repo.model.sales.Branch model = mModel;
        java.lang.Long modelMAmount = null;

        // Mask 0x3 catches the model bit or the invalidateAll bit, so either a new Branch or a
        // full refresh rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null: the name is cleared and the amount
                // falls through to safeUnbox.
                if (model != null) {
                    // read model.mBrnchName
                    modelMBrnchName = model.getMBrnchName();
                    // read model.mAmount
                    modelMAmount = model.getMAmount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mAmount)
                androidxDatabindingViewDataBindingSafeUnboxModelMAmountString = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(modelMAmount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount text is never null: safeUnbox gives 0 for a null Long, so a missing
            // amount or model shows "0", while an amount of 1250 shows "1250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, androidxDatabindingViewDataBindingSafeUnboxModelMAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelMBrnchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
