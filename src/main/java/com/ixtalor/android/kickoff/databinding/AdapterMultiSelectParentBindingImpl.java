/*
 * Binds a MultiSelectDataModel to a row that holds a text view and a recycler view, and shows the
 * model's toString() in the text view. The setters and invalidateAll record what changed as bits
 * in mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, and it rewrites only the views whose bits are set. The recycler view is
 * located and handed to the base class, but nothing here binds data to it.
 */
package com.ixtalor.android.kickoff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.android.kickoff.BR;
import com.ixtalor.android.kickoff.R;
import com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel;

public class AdapterMultiSelectParentBindingImpl extends AdapterMultiSelectParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id into slot 2. The other views are found through
        // their binding tags, so only those tags are cleared in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, and the constructor's invalidateAll call then narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterMultiSelectParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, name 1, recycler_view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterMultiSelectParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and executeBindings tests it together with the
            // model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MultiSelectDataModel) variable);
        } else {
            // A false result tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MultiSelectDataModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, so no observed field reports here, and
        // returning false schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and requests another pass, and its change is not wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelToString = null;
        com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel model = mModel;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten. After invalidateAll the flags are 0x2, which also passes. A null model leaves
        // the text as null, while a model with a null name gives the empty string through its
        // toString().
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.toString()
                modelToString = model.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelToString);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
