/*
 * Binds one profit-summary list row: locates six views, keeps a word of dirty bits, and on
 * executeBindings writes the branch name, the gross profit and the gp value from a
 * ProfitSummaryBranch. setModel and invalidateAll set bits and request a rebind. The base class
 * later runs executeBindings, which swaps the bits out under the instance lock before reading
 * mModel. The divider and index views are found and exposed but never written here.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class AdapterProfitSummaryListBindingImpl extends AdapterProfitSummaryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry ids but no binding expressions, so mapBindings places them by id:
        // divider_one in slot 4 and index in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_one, 4);
        sViewsWithIds.put(R.id.index, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterProfitSummaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 CardView root, 1 name, 2 gp, 3 grossProfit, 4 divider, 5 index, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterProfitSummaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags only on views that were found through them. dividerOne and index
        // were found by id and are left alone.
        this.gp.setTag(null);
        this.grossProfit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Guarantees an initial write of all three bound views even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), which the 0x3L mask in executeBindings treats the same as a
                // model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains. Bits are cleared only when executeBindings starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR so that a pending invalidate bit is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified now; the views change only once the requested rebind runs
        // executeBindings.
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
            // Snapshotting and zeroing under the lock lets a concurrent setModel leave fresh bits
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long modelGrossProfit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelGrossProfitString = null;
        java.lang.Double modelGrossProfitPer = null;
        java.lang.String modelBrnchName = null;
        com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null.
                if (model != null) {
                    // read model.grossProfit
                    modelGrossProfit = model.getGrossProfit();
                    // read model.brnchName
                    modelBrnchName = model.getBrnchName();
                    // read model.grossProfitPer
                    modelGrossProfitPer = model.getGrossProfitPer();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.grossProfit)
                androidxDatabindingViewDataBindingSafeUnboxModelGrossProfitString = java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(modelGrossProfit));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Double is passed unconverted, null included, to the project's setAmountformat
            // adapter, which decides how gp is shown.
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setAmountformat(this.gp, modelGrossProfitPer);
            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // one, which avoids needless relayouts during scrolling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossProfit, androidxDatabindingViewDataBindingSafeUnboxModelGrossProfitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelBrnchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
