/*
 * Turns one DetailListModel into text and colour on six views. The voucher date goes through
 * Converter.dateToString on its epoch milliseconds, the amount through Converter.doubleToString,
 * and the other four strings are used as they are. Colours are strings passed to
 * BindingAdaptersKt.setTextColor: one content colour is shared by date, serial number, ledger name
 * and description, and amount and type each have their own. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2 in one flags word, and each requests a rebind. executeBindings clears
 * the word under the lock and rewrites every view if either bit is set.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ledger voucher into a card row: date, serial number, ledger name and description in
 * the content colour, the amount in the amount colour and the CR/DR type in the type colour.
 * Changes inside the model need another setModel to show.
 */
public class AdapterLedgerReportBindingImpl extends AdapterLedgerReportBinding {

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

    public AdapterLedgerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 card, 1 voucherDate, 2 voucherSerialNo, 3 ledgerName,
        // 4 voucherDescription, 5 amount, 6 type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Tags on the mapped views are cleared once each view is held in a field, and setRootTag then
     * links the root view to this binding before the first invalidateAll.
     */
    private AdapterLedgerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.amount.setTag(null);
        this.ledgerName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        this.voucherDate.setTag(null);
        this.voucherDescription.setTag(null);
        this.voucherSerialNo.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so every text and colour comes from null values
        // and the date comes from dateToString(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags, rather than OR-ing, drops the all-ones start value; bit 0x2
                // alone still passes the 0x3 test, so every view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts, including the all-ones value an instance holds before its
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the notifyPropertyChanged call in setModel; other ids return false and
        // change nothing.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel Model) {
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
            // Snapshot and clear happen in one locked step, so a setModel that lands during the
            // writes below leaves bit 0x1 set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null model passes nulls to every text and colour
        // adapter. The views are then rewritten rather than left holding an earlier row's values.
        java.util.Date modelVoucherDate = null;
        java.lang.String modelVoucherDateToString = null;
        java.lang.String modelVoucherSerialNo = null;
        java.lang.String modelLedgerName = null;
        java.lang.String modelVoucherDescription = null;
        java.lang.Double modelAmount = null;
        java.lang.String modelAmountString = null;
        java.lang.String modelType = null;
        java.lang.String modelTypeColour = null;
        java.lang.String modelContentColour = null;
        java.lang.String modelAmountColour = null;
        // Read once into a local so all nine getters hit the same model, even if setModel swaps it
        // meanwhile.
        com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A missing date becomes 0 milliseconds, so dateToString always receives a long. A
                // null model and a model with a null voucherDate both take that path.
                if (model != null) {
                    // read model.voucherDate
                    modelVoucherDate = model.getVoucherDate();
                    // read model.voucherSerialNo
                    modelVoucherSerialNo = model.getVoucherSerialNo();
                    // read model.ledgerName
                    modelLedgerName = model.getLedgerName();
                    // read model.voucherDescription
                    modelVoucherDescription = model.getVoucherDescription();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.type
                    modelType = model.getType();
                    // read model.typeColour
                    modelTypeColour = model.getTypeColour();
                    // read model.contentColour
                    modelContentColour = model.getContentColour();
                    // read model.amountColour
                    modelAmountColour = model.getAmountColour();
                }


                // read com.syvitro.inventoryreporter.util.Converter.dateToString((model.voucherDate != null ? model.voucherDate.getTime() : 0))
                modelVoucherDateToString = com.syvitro.inventoryreporter.util.Converter.dateToString((modelVoucherDate != null ? modelVoucherDate.getTime() : 0));
                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.amount)
                modelAmountString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content colour feeds four of the six setTextColor calls, so one model value
            // recolours date, serial number, ledger name and description together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAmountString);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amount, modelAmountColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ledgerName, modelLedgerName);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.ledgerName, modelContentColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelType);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.type, modelTypeColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherDate, modelVoucherDateToString);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.voucherDate, modelContentColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherDescription, modelVoucherDescription);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.voucherDescription, modelContentColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherSerialNo, modelVoucherSerialNo);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.voucherSerialNo, modelContentColour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
