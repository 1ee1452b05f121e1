/*
 * Ties the KOT report layout's views to typed fields. A static table maps each layout view id to a
 * slot in a 71-element array. The public constructor has mapBindings fill that array from the
 * inflated root, and the private constructor casts each slot and passes it to the superclass. The
 * only state is one dirty-flag long, guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. The view model arrives through setVariable or setViewModel and is only stored, so no
 * view is updated from it here.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class FragmentKOTReportBindingImpl extends FragmentKOTReportBinding {

    /**
     * Null means no included layouts are handed to mapBindings for separate binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed because they hold the root and dataContainer, which have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_data_summary, 2);
        sViewsWithIds.put(R.id.empty_data_shift, 3);
        sViewsWithIds.put(R.id.empty_data_sale, 4);
        sViewsWithIds.put(R.id.empty_data_cash, 5);
        sViewsWithIds.put(R.id.empty_data_cashdiff, 6);
        sViewsWithIds.put(R.id.empty_data_table, 7);
        sViewsWithIds.put(R.id.empty_data_user, 8);
        sViewsWithIds.put(R.id.empty_data_waiter, 9);
        sViewsWithIds.put(R.id.action_previous_date, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.action_next_date, 12);
        sViewsWithIds.put(R.id.cv_summary_report, 13);
        sViewsWithIds.put(R.id.tv_summary_total, 14);
        sViewsWithIds.put(R.id.iv_summary_report, 15);
        sViewsWithIds.put(R.id.ll_data_container, 16);
        sViewsWithIds.put(R.id.recycler_view_summary, 17);
        sViewsWithIds.put(R.id.cash_balance_header, 18);
        sViewsWithIds.put(R.id.tv_total_summary, 19);
        sViewsWithIds.put(R.id.cv_cash_balance_data, 20);
        sViewsWithIds.put(R.id.cash_balance_data, 21);
        sViewsWithIds.put(R.id.cash_balance_amount, 22);
        sViewsWithIds.put(R.id.cv_shift_report, 23);
        sViewsWithIds.put(R.id.tv_shift_total, 24);
        sViewsWithIds.put(R.id.iv_shift_report, 25);
        sViewsWithIds.put(R.id.ll_shift_container, 26);
        sViewsWithIds.put(R.id.recycler_view_shift, 27);
        sViewsWithIds.put(R.id.cv_sales_report, 28);
        sViewsWithIds.put(R.id.tv_sale_total, 29);
        sViewsWithIds.put(R.id.iv_sale_report, 30);
        sViewsWithIds.put(R.id.ll_sale_container, 31);
        sViewsWithIds.put(R.id.recycler_view_sale, 32);
        sViewsWithIds.put(R.id.cv_cash_report, 33);
        sViewsWithIds.put(R.id.tv_cash_total, 34);
        sViewsWithIds.put(R.id.iv_cash_report, 35);
        sViewsWithIds.put(R.id.ll_cash_container, 36);
        sViewsWithIds.put(R.id.tv_opening_amount, 37);
        sViewsWithIds.put(R.id.ll_payment_data, 38);
        sViewsWithIds.put(R.id.tv_payment_total, 39);
        sViewsWithIds.put(R.id.iv_payment_view, 40);
        sViewsWithIds.put(R.id.recycler_view_payment, 41);
        sViewsWithIds.put(R.id.ll_receipt_data, 42);
        sViewsWithIds.put(R.id.tv_receipt_total, 43);
        sViewsWithIds.put(R.id.iv_receipt_view, 44);
        sViewsWithIds.put(R.id.recycler_view_receipt, 45);
        sViewsWithIds.put(R.id.tv_closing_amount, 46);
        sViewsWithIds.put(R.id.cv_cashdiff_report, 47);
        sViewsWithIds.put(R.id.tv_cashdiff_total, 48);
        sViewsWithIds.put(R.id.iv_cashdiff_report, 49);
        sViewsWithIds.put(R.id.ll_cashdiff_container, 50);
        sViewsWithIds.put(R.id.recycler_view_cashdiff, 51);
        sViewsWithIds.put(R.id.cv_table_sales, 52);
        sViewsWithIds.put(R.id.tv_table_total, 53);
        sViewsWithIds.put(R.id.iv_table_sales, 54);
        sViewsWithIds.put(R.id.ll_table_container, 55);
        sViewsWithIds.put(R.id.recycler_view_table, 56);
        sViewsWithIds.put(R.id.total_data_container, 57);
        sViewsWithIds.put(R.id.table_total_amount, 58);
        sViewsWithIds.put(R.id.cv_user, 59);
        sViewsWithIds.put(R.id.tv_user_cap_total, 60);
        sViewsWithIds.put(R.id.iv_sale_user, 61);
        sViewsWithIds.put(R.id.ll_user_container, 62);
        sViewsWithIds.put(R.id.recycler_view_user, 63);
        sViewsWithIds.put(R.id.tv_user_total, 64);
        sViewsWithIds.put(R.id.cv_waiter, 65);
        sViewsWithIds.put(R.id.tv_waiter_cap_total, 66);
        sViewsWithIds.put(R.id.iv_sale_waiter, 67);
        sViewsWithIds.put(R.id.ll_waiter_container, 68);
        sViewsWithIds.put(R.id.recycler_view_waiter, 69);
        sViewsWithIds.put(R.id.tv_waiter_total, 70);
    }
    /**
     * Slot 0, the root NestedScrollView; it is kept here because the superclass constructor takes
     * no parameter for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentKOTReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the highest slot, 70 (R.id.tv_waiter_total), plus one. mapBindings walks the tree
        // under root and stores each found view at its slot, so R.id.action_next_date ends up in
        // bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private FragmentKOTReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is bindings[12] (action_next_date), then bindings[10] (action_previous_date). A shifted
        // argument or a wrong cast assigns a view to the wrong field or throws ClassCastException.
        // The leading 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            );
        // dataContainer (slot 1) and the root (slot 0) are the two slots missing from the id
        // table, and their tags are reset to null once mapping is done.
        this.dataContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups on that view find
        // it.
        setRootTag(root);
        // Comes last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the rebind request leads to executeBindings, which takes the
        // lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags hold 0x2, so this returns true; after
            // executeBindings they are 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so the views
        // do not change on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because no view is updated from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
