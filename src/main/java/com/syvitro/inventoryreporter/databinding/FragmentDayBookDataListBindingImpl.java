/*
 * Concrete binding for fragment_day_book_data_list. One mapBindings pass finds twenty-three views:
 * it passes twenty-two to the parent constructor and keeps the root NestedScrollView privately. No
 * binding expressions exist, so the view model is only stored and each rebind just clears the
 * dirty flags. The constructor ends with invalidateAll, which marks the binding dirty and requests
 * a rebind. hasPendingBindings then stays true until executeBindings resets the flags.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class FragmentDayBookDataListBindingImpl extends FragmentDayBookDataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 22 are keyed by id. Slots 0, 1 and 2 have no entry here; they hold the
        // root, payment and receipt, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_payment, 3);
        sViewsWithIds.put(R.id.recycler_view_receipt, 4);
        sViewsWithIds.put(R.id.opening, 5);
        sViewsWithIds.put(R.id.tv_opening, 6);
        sViewsWithIds.put(R.id.colon_1, 7);
        sViewsWithIds.put(R.id.opening_amount_text, 8);
        sViewsWithIds.put(R.id.tv_payment, 9);
        sViewsWithIds.put(R.id.colon_2, 10);
        sViewsWithIds.put(R.id.payment_total, 11);
        sViewsWithIds.put(R.id.action_dropdown_payment, 12);
        sViewsWithIds.put(R.id.iv_dropdown_1, 13);
        sViewsWithIds.put(R.id.tv_receipt, 14);
        sViewsWithIds.put(R.id.colon_3, 15);
        sViewsWithIds.put(R.id.receipt_total, 16);
        sViewsWithIds.put(R.id.action_dropdown_receipt, 17);
        sViewsWithIds.put(R.id.iv_dropdown_2, 18);
        sViewsWithIds.put(R.id.closing, 19);
        sViewsWithIds.put(R.id.tv_closing, 20);
        sViewsWithIds.put(R.id.colon_4, 21);
        sViewsWithIds.put(R.id.closing_amount_text, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDayBookDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root, the two views in slots 1 and 2, and the twenty ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDayBookDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parent parameter for the same view. For example, bindings[12],
        // mapped from action_dropdown_payment, becomes actionDropdownPayment. Slots 3 and 4 are
        // cast only to View to match the parent's field types.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root, payment and receipt are the views without id entries, so their layout tags are
        // cleared once mapped. setRootTag can then mark the root with this binding.
        this.mboundView0.setTag(null);
        this.payment.setTag(null);
        this.receipt.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with its first rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single nonzero value rather than OR-ing it in. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only id 5 is handled, through a cast to DayBookDataListViewModel, so a mismatched object
        // throws ClassCastException. Other ids leave state unchanged and return false.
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
        // Stores the reference only. No dirty flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered zero local fields, so there is no observed
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing is the whole rebind. The field starts with every bit set, so the binding
            // already counts as pending before invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
