/*
 * Writes a DashboardMenuModel into a tile. The background resource goes onto the icon button's
 * background, the icon goes through BindingAdaptersKt.setImageResource with no string or bitmap,
 * and the name is set as text. setModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, if either is set, rewrites all three properties from one read of the model.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a DashboardMenuModel into a tile: background and icon on the icon button, and the name
 * below it.
 */
public class AdapterDashboardMenuBindingImpl extends AdapterDashboardMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDashboardMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, icon 1, name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDashboardMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Runs before any model exists, so the first pass uses a null model: the background and
        // icon resource ids stay 0 and the name is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the one setModel announces; other ids return false without changing
        // state.
        if (3 == variableId) {
            setModel((com.syvitro.inventoryreporter.repo.model.DashboardMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvitro.inventoryreporter.repo.model.DashboardMenuModel Model) {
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
            // Flags are read and zeroed in one locked step, so a setModel that lands mid-bind
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These 0 and null values are what the views receive when the model is null.
        // setBackgroundResource(0) removes the button's background rather than keeping the old
        // one.
        int modelBackground = 0;
        java.lang.String modelName = null;
        com.syvitro.inventoryreporter.repo.model.DashboardMenuModel model = mModel;
        int modelIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setBackgroundResource(modelBackground);
            // The adapter also takes a string and a bitmap; this binding supplies neither and
            // passes typed nulls.
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setImageResource(this.icon, modelIcon, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
