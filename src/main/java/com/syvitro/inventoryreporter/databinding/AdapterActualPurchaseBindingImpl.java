/*
 * Copies a Detail's ledger name and formatted total value into the two text views of a card row.
 * setModel stores the Detail, sets dirty bit 0x1, notifies listeners of the model property and
 * schedules a pass; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock, reads the model once, formats totalVal through Converter.doubleToString and
 * writes both views. The constructor maps three views, clears their tags and calls invalidateAll,
 * so a first pass runs even before any model is set.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Detail's ledger name and total value into a card row. Changes inside the model need
 * another setModel to show.
 */
public class AdapterActualPurchaseBindingImpl extends AdapterActualPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterActualPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 card, 1 ledgerName, 2 amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterActualPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes amount and slot 1 ledgerName, matching the parent constructor's argument
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags placed for mapping; from here on the views are held in fields.
        this.amount.setTag(null);
        this.ledgerName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value to just the
                // invalidateAll bit.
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
        // Only variable id 3 is handled; other ids return false and leave the model untouched.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the model changed, then schedules a pass that reads the
        // new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setModel arriving during the pass
            // raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLedgerName = null;
        java.lang.Double modelTotalVal = null;
        java.lang.String modelTotalValString = null;
        // Read once into a local so both views use the same Detail even if setModel runs
        // meanwhile.
        com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail model = mModel;

        // Mask 0x3 covers the model bit and the invalidateAll bit. Example: after the constructor
        // dirtyFlags is 0x2, after a later setModel it is 0x1, and both give a non-zero result
        // here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null; the ledger name is cleared and a null
                // totalVal is still handed to the converter.
                if (model != null) {
                    // read model.ledgerName
                    modelLedgerName = model.getLedgerName();
                    // read model.totalVal
                    modelTotalVal = model.getTotalVal();
                }


                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.totalVal)
                modelTotalValString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelTotalVal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // repeated passes with the same values leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelTotalValString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ledgerName, modelLedgerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
