/*
 * Two-way binding for a single check box. executeBindings writes the model's selected state and
 * its toString label into the box, and an inverse listener copies the user's toggles back with
 * setSelected. Dirty bits follow the same scheme as the other item bindings, with 0x1 for a new
 * model and 0x2 for a full refresh, and the listener is attached only on full refresh passes.
 */
package com.ixtalor.android.kickoff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixtalor.android.kickoff.BR;
import com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel;

public class AdapterMultiSelectBindingImpl extends AdapterMultiSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CheckBox mboundView0;
    private long mDirtyFlags = -1L;
    /**
     * Reads mModel at the moment of the change, so after setModel a toggle updates the new model.
     * With no model the checked state is simply not stored.
     */
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView0.isChecked();

            MultiSelectDataModel model = mModel;


            boolean modelIsNotNull = (model != null) ? true : false;
            if (modelIsNotNull) {

                model.setSelected(callbackArg_0);
            }
        }
    };

    /**
     * The root CheckBox is bindings[0]; its tag is cleared so that only the tag from setRootTag
     * remains.
     */
    private AdapterMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AdapterMultiSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, which the last block of executeBindings needs in order to attach
            // the listener again.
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
        // Any other variable id returns false, so the caller knows the variable was not consumed.
        if (BR.model == variableId) {
            setModel((MultiSelectDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MultiSelectDataModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The flag is ORed under the lock that executeBindings takes when it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelToString = null;
        boolean modelIsSelected = false;
        com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // The label is whatever toString returns. A null model leaves the box unchecked with
            // null text.
            if (model != null) {
                // read model.toString()
                modelToString = model.toString();
                // read model.isSelected()
                modelIsSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The stock setChecked adapter skips the call when the state already matches, so
            // writing the model's value does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelToString);
        }
        // A model-only rebind (0x1) does not reinstall the listener; the first pass (-1) and
        // invalidateAll (0x2) do.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
