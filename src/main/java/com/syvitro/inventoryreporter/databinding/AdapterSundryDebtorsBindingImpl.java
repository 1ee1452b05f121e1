/*
 * Binds one sundry debtor record to a card row with the Android data binding library. setModel
 * stores the record and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either call asks for a
 * rebind, which later runs executeBindings to copy the ledger name, outstanding balance and total
 * sales amount into three TextViews. The dirty-flag long, read and written under the instance
 * lock, is the only state the setter side and the binding pass share.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class AdapterSundryDebtorsBindingImpl extends AdapterSundryDebtorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is the
     * root card and slots 1 to 3 hold the three text views that get values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_one, 4);
        sViewsWithIds.put(R.id.index, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterSundryDebtorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSundryDebtorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent constructor's parameter order; for example, slot 1 is
        // passed last and becomes name. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.gp.setTag(null);
        this.grossProfit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the rows show the model's values, or the null-model
        // defaults, before setModel has ever been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings
                // tests the mask 0x3 and then re-reads everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setModel passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending pass sees
            // it. Setting the same model again still schedules a pass.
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
            // Reading and clearing happen in one locked step. A setModel that arrives during the
            // pass therefore sets the bit again and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long modelOutstandingBalance = null;
        com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors model = mModel;
        java.lang.String doubleToStringModelTotalSalesAmount = null;
        java.lang.Double modelTotalSalesAmount = null;
        java.lang.String longToStringModelOutstandingBalance = null;
        java.lang.String modelLedgerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and all three values stay null.
                if (model != null) {
                    modelTotalSalesAmount = model.getTotalSalesAmount();
                    modelOutstandingBalance = model.getOutstandingBalance();
                    modelLedgerName = model.getLedgerName();
                }


                doubleToStringModelTotalSalesAmount = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelTotalSalesAmount);


                // a missing balance is shown as 0
                longToStringModelOutstandingBalance = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(modelOutstandingBalance));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // gp receives the outstanding balance text (for example, 1500L becomes "1500"), and
            // grossProfit receives the total sales amount text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gp, longToStringModelOutstandingBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossProfit, doubleToStringModelTotalSalesAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelLedgerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
