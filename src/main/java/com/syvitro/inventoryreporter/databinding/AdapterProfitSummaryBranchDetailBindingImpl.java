/*
 * Binds one branch-detail row: maps the inflated view tree into an array, keeps a word of dirty
 * bits, and copies the model's name and amount into the two TextViews when bindings run. setModel
 * and invalidateAll only set bits and request a rebind. executeBindings later snapshots and clears
 * those bits under the instance lock, then reads the model. setVariable accepts only variable id
 * 3.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterProfitSummaryBranchDetailBindingImpl extends AdapterProfitSummaryBranchDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other layouts, and no view needs to be
        // found by id alone, so mapBindings locates the three views through the layout's binding
        // markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterProfitSummaryBranchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the CardView root, 1 the name view and 2 the amount view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterProfitSummaryBranchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried from the layout once the view has been located.
        this.amount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no model is ever set, so both texts are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1. executeBindings tests the mask 0x3L, so this bit alone triggers
                // a full write of both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. The bits are cleared only at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable, the same id sent to notifyPropertyChanged. A value of any
        // other type fails the cast with a ClassCastException. Other ids return false so the
        // caller can tell that this binding has no such variable.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, such as the one from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first; the views themselves are updated later, when
        // executeBindings runs.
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
            // Taking and clearing the bits in one locked step means that a setModel arriving
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelAmountString = null;
        java.lang.String modelName = null;
        com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel model = mModel;
        java.lang.Long modelAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name stays null and amount stays null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.amount
                    modelAmount = model.getAmount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.amount)
                androidxDatabindingViewDataBindingSafeUnboxModelAmountString = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(modelAmount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either bit was set; there is no per-field
            // check.
            this.amount.setText(androidxDatabindingViewDataBindingSafeUnboxModelAmountString);
            this.name.setText(modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
