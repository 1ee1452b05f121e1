/*
 * Concrete empty-state binding that copies an EmptyStateModel's icon, message and title into the
 * views. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, when either bit is set, reads the
 * model and pushes the values through binding adapters.
 */
package com.ixtalor.android.kickoff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtalor.android.kickoff.BR;
import com.ixtalor.android.kickoff.repository.models.EmptyStateModel;

public class AdapterEmptyStateBindingImpl extends AdapterEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full refresh. Starting at -1 sets every bit,
     * so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AdapterEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root plus the icon, title and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order in bindings follows the layout: index 1 is the icon, 2 the title and 3 the
        // message, which is why message is passed from bindings[3].
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Binding tags on the child views are cleared once mapping is done; setRootTag then marks
        // the root.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, but 0x2 lies inside the 0x3 mask,
            // so the next pass still rebinds every view.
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
            setModel((EmptyStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EmptyStateModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORed under the same lock that executeBindings uses to take the flags, so a bit set
            // between its read and its clear is not lost.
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
            // Copying and then zeroing in one locked block means that changes made during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        int modelIcon = 0;
        java.lang.String modelTitle = null;
        com.ixtalor.android.kickoff.repository.models.EmptyStateModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the views get null text and icon 0.
            if (model != null) {
                // read model.message
                modelMessage = model.getMessage();
                // read model.title
                modelTitle = model.getTitle();
                // read model.icon
                modelIcon = model.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the project's setImageResource adapter with no URL, bitmap or
            // flag. The message uses the project's setText, and only the title uses the stock
            // TextView adapter.
            com.ixtalor.android.kickoff.utils.BindingAdaptersKt.setImageResource(this.icon, modelIcon, (java.lang.String) null, (android.graphics.Bitmap) null, (java.lang.Boolean) null);
            com.ixtalor.android.kickoff.utils.BindingAdaptersKt.setText(this.message, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
