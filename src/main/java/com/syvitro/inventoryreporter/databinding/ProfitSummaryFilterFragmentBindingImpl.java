/*
 * Binds the profit summary filter layout to a ProfitSummaryFilterViewModel. It exposes the
 * layout's spinners, date containers and buttons, and keeps two date text views in step with the
 * view model. The constructor collects the inflated views into a 17-slot array, passes them to the
 * parent class, and then calls invalidateAll so the first pass runs. Both setViewModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, and if either bit was set it formats fromDate and toDate
 * with Converter.dateToStringDisplay into tvFromDate and tvToDate.
 */
package com.syvitro.inventoryreporter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class ProfitSummaryFilterFragmentBindingImpl extends ProfitSummaryFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, covering slots 3 to 16. Slots 0 to
        // 2 (the root and the two date text views) are absent because mapBindings fills them from
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branch_header, 3);
        sViewsWithIds.put(R.id.branch_list_container, 4);
        sViewsWithIds.put(R.id.field_branch_list, 5);
        sViewsWithIds.put(R.id.type_header, 6);
        sViewsWithIds.put(R.id.type_list_container, 7);
        sViewsWithIds.put(R.id.field_type_list, 8);
        sViewsWithIds.put(R.id.supplier_header, 9);
        sViewsWithIds.put(R.id.supplier_list_container, 10);
        sViewsWithIds.put(R.id.field_supplier_list, 11);
        sViewsWithIds.put(R.id.from_date_container, 12);
        sViewsWithIds.put(R.id.iv_from_date, 13);
        sViewsWithIds.put(R.id.to_date_container, 14);
        sViewsWithIds.put(R.id.action_cancel, 15);
        sViewsWithIds.put(R.id.action_apply, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfitSummaryFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one more than the highest slot in use (16, action_apply), so every index
        // the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfitSummaryFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can always
        // return false. Each slot is cast to the view type at its argument position, so a layout
        // whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find the root and the two date text views.
        this.mboundView0.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvToDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the date texts are set even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. Nothing is lost, because
                // executeBindings tests the 0x3 mask and handles bit 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an object of
        // the wrong type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an earlier invalidateAll bit. For example, flags of 0x2 become 0x3, and
            // one rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that id 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryFilterViewModel viewModel = mViewModel;
        // viewModel.fromDate
        java.lang.Long viewModelFromDate = null;
        // viewModel.toDate
        java.lang.Long viewModelToDate = null;
        // com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModel.toDate)
        java.lang.String viewModelToDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelToDate = null;
        // com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModel.fromDate)
        java.lang.String viewModelFromDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelFromDate = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both dates stay null and are still passed to the
                // converter, so the text views show whatever it returns for null.
                if (viewModel != null) {
                    // read viewModel.toDate
                    viewModelToDate = viewModel.getToDate();
                    // read viewModel.fromDate
                    viewModelFromDate = viewModel.getFromDate();
                }


                // read com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModel.toDate)
                viewModelToDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelToDate = com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModelToDate);
                // read com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModel.fromDate)
                viewModelFromDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelFromDate = com.syvitro.inventoryreporter.util.Converter.dateToStringDisplay(viewModelFromDate);
        }
        // Uses the same 0x3 mask as above. For example, flags of 0x1 after setViewModel give 0x1 &
        // 0x3 = 1, so both texts are rewritten, while flags of 0 skip both setText calls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelFromDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelToDateComSyvitroInventoryreporterUtilConverterDateToStringDisplayViewModelToDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    */
}
