/*
 * Fills a card row with an ActualPurchaseItem's name and its three money figures, each Double
 * turned into text by Converter.doubleToString. setModel stores the item, raises dirty bit 0x1,
 * notifies property listeners and schedules a pass; invalidateAll raises bit 0x2. executeBindings
 * takes and clears the bits under the lock, reads the model once, converts the three numbers and
 * writes all four views together. The constructor maps five views, clears their tags and calls
 * invalidateAll, so a first pass runs even with no model set.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an ActualPurchaseItem's name, purchase total, sales total and margin into a card row.
 * Changes inside the model need another setModel to show.
 */
public class AdapterActualPurchaseItemBindingImpl extends AdapterActualPurchaseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts and every view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterActualPurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 itemName, 2 purchaseTotal, 3 salesTotal, 4 margin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterActualPurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are taken out of sequence:
        // 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the mapping tags; from here on the fields are the only references needed.
        this.itemName.setTag(null);
        this.margin.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseTotal.setTag(null);
        this.salesTotal.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the invalidateAll bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones start value becomes just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; a variable of the wrong type for that id fails at the cast.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property before scheduling the pass that redraws the
        // row.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; a setModel during the pass sets a new bit and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemName = null;
        java.lang.Double modelPurchaseTotal = null;
        java.lang.String modelPurchaseTotalString = null;
        java.lang.Double modelSalesTotal = null;
        java.lang.String modelSalesTotalString = null;
        java.lang.Double modelMargin = null;
        java.lang.String modelMarginString = null;
        // One local read keeps all four views on the same item even if setModel runs mid-pass.
        com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem model = mModel;

        // 0x3 matches either the model bit or the invalidateAll bit. Example: a setModel right
        // after construction leaves 0x3 pending, and that is handled in a single pass, not two.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null; the name is cleared and each null
                // figure is still passed to the converter.
                if (model != null) {
                    // read model.itemName
                    modelItemName = model.getItemName();
                    // read model.purchaseTotal
                    modelPurchaseTotal = model.getPurchaseTotal();
                    // read model.salesTotal
                    modelSalesTotal = model.getSalesTotal();
                    // read model.margin
                    modelMargin = model.getMargin();
                }


                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.purchaseTotal)
                modelPurchaseTotalString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelPurchaseTotal);
                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.salesTotal)
                modelSalesTotalString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelSalesTotal);
                // read com.syvitro.inventoryreporter.util.Converter.doubleToString(model.margin)
                modelMarginString = com.syvitro.inventoryreporter.util.Converter.doubleToString(modelMargin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText compares with the current text and skips unchanged writes, so a pass with
            // identical values does no view work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.margin, modelMarginString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseTotal, modelPurchaseTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesTotal, modelSalesTotalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
