/*
 * Binds one sundry-creditors row: it locates six views, keeps a word of dirty bits, and writes the
 * ledger name, outstanding balance and total purchase into three TextViews when bindings run.
 * setModel and invalidateAll only set bits and request a rebind. executeBindings then snapshots
 * and clears the bits under the instance lock, reads the model, converts the two amounts to text
 * and writes them. The divider and index views are exposed but never written.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.inventoryreporter.R;

public class AdapterSundryCreditorsBindingImpl extends AdapterSundryCreditorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider_one and index have ids but no expressions, so mapBindings puts them by id into
        // slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_one, 4);
        sViewsWithIds.put(R.id.index, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterSundryCreditorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 CardView root, 1 ledgerName, 2 outstanding, 3 totalPurchase, 4 divider, 5
        // index, as the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSundryCreditorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each view found through its layout tag. The two views found by id are
        // not touched.
        this.ledgerName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.outstanding.setTag(null);
        this.totalPurchase.setTag(null);
        setRootTag(root);
        // Forces an initial bind so all three texts are written once, even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L). The 0x3L mask in executeBindings makes this rewrite every
                // bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set. Bits are reset only when executeBindings begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable. Any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an already pending invalidate bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once. The views update only when the requested rebind
        // runs executeBindings.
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
            // Reading and zeroing in one locked step means a setModel arriving mid-bind leaves new
            // bits for another pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLedgerName = null;
        java.lang.Double modelTotalPurchaseAmount = null;
        java.lang.String modelTotalPurchaseAmountString = null;
        com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors model = mModel;
        java.lang.Long modelOutstandingBalance = null;
        java.lang.String modelOutstandingBalanceString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three read values stay null.
                if (model != null) {
                    // read model.totalPurchaseAmount
                    modelTotalPurchaseAmount = model.getTotalPurchaseAmount();
                    // read model.outstandingBalance
                    modelOutstandingBalance = model.getOutstandingBalance();
                    // read model.ledgerName
                    modelLedgerName = model.getLedgerName();
                }


                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.totalPurchaseAmount)
                modelTotalPurchaseAmountString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelTotalPurchaseAmount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.outstandingBalance)
                modelOutstandingBalanceString = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(modelOutstandingBalance));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together on any dirty bit.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ledgerName, modelLedgerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outstanding, modelOutstandingBalanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPurchase, modelTotalPurchaseAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
