/*
 * Concrete binding for fragment_daybook_filter. It finds the root and eleven id-keyed views in one
 * mapBindings pass, passes the eleven to the parent constructor and keeps the root
 * ConstraintLayout privately. With no binding expressions, the view model is only stored and a
 * rebind just clears the dirty flags. The constructor calls invalidateAll, so a rebind is
 * requested and hasPendingBindings stays true until executeBindings runs.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class FragmentDaybookFilterBindingImpl extends FragmentDaybookFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slot 0 is the root, which has no id
        // entry, and slots 1 to 11 are the views the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_data, 1);
        sViewsWithIds.put(R.id.branch_spinner, 2);
        sViewsWithIds.put(R.id.daybook_date, 3);
        sViewsWithIds.put(R.id.radio_group_showtype, 4);
        sViewsWithIds.put(R.id.rb_showall, 5);
        sViewsWithIds.put(R.id.rb_unverified, 6);
        sViewsWithIds.put(R.id.radio_group_book, 7);
        sViewsWithIds.put(R.id.rb_cashbook, 8);
        sViewsWithIds.put(R.id.rb_daybook, 9);
        sViewsWithIds.put(R.id.action_clear, 10);
        sViewsWithIds.put(R.id.action_apply, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDaybookFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the eleven ids above. No included layouts are
        // mapped, hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDaybookFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. Slots are reordered to the parent's parameter order:
        // bindings[11], from action_apply, comes first as actionApply, and bindings[10], from
        // action_clear, second as actionClear.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can then mark it as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with its first rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns one nonzero value instead of OR-ing it. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Only id 5 is accepted, and it is cast to DayBookDataListViewModel, so an object of
        // another type throws ClassCastException. Other ids return false with nothing changed.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewModel ViewModel) {
        // Only keeps the reference. Nothing marks the binding dirty, and executeBindings never
        // reads the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the rebind. They start with every bit set, so the
            // binding is pending from creation, even before invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
