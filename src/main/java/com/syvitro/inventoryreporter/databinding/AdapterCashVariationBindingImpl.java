/*
 * Fills a card row from a CashVariation. The date goes to its text view unchanged, while the cash
 * excess and cash short amounts pass through Converter.doubleToString first. setModel and
 * invalidateAll each set a dirty bit in one shared long and ask the base class for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and writes all three
 * views whenever either bit is set. Nothing inside the model is observed, so edits to a
 * CashVariation that is already set show only after setModel is called again or the binding is
 * invalidated.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterCashVariationBindingImpl extends AdapterCashVariationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterCashVariationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields four views in slot order: the card at 0, then date 1, cashExcess 2 and
        // cashShort 3. That is why the private constructor passes bindings[2], [3] and [1] to the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCashVariationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cashExcess.setTag(null);
        this.cashShort.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views are written once even if setModel is never called. The
        // model is then null, so the date text is set to null and the amounts to whatever
        // doubleToString makes of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and any pending
                // model bit with 0x2. executeBindings masks with 0x3, so either bit alone is
                // enough to rewrite every view.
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
        // Id 3 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags inside the lock means a setModel that arrives
            // while the views are being written sets a fresh bit and schedules another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        java.lang.Double modelCashExcess = null;
        java.lang.String modelCashExcessString = null;
        com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation model = mModel;
        java.lang.Double modelCashShort = null;
        java.lang.String modelCashShortString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.CashExcess
                    modelCashExcess = model.getCashExcess();
                    // read model.CashShort
                    modelCashShort = model.getCashShort();
                }


                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.CashExcess)
                modelCashExcessString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelCashExcess);
                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.CashShort)
                modelCashShortString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelCashShort);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashExcess, modelCashExcessString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashShort, modelCashShortString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
