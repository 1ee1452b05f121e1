/*
 * Connects the ledger report screen's views to a LedgerReportViewModel. The constructor finds
 * fourteen views in the inflated tree. executeBindings copies the view model's opening and closing
 * amounts, their type labels and colours, and the request's from and to dates into six text views.
 * Changes are kept as bits in mDirtyFlags under the object lock: setViewModel, invalidateAll and
 * the observed request LiveData each set a bit and ask for a rebind, and executeBindings takes and
 * clears the bits before choosing which views to update. Only the request LiveData is observed,
 * through local field slot 0, so amount changes appear only after the view model is set again or
 * everything is invalidated.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.R;

public class LedgerReportFragmentBindingImpl extends LedgerReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to slots 7 to 13 of the bindings array.
     * Slots 0 to 6 are the root and the six views whose text is set, and mapBindings finds those
     * by their layout tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.field_financialyear_list, 9);
        sViewsWithIds.put(R.id.fromDateIcon, 10);
        sViewsWithIds.put(R.id.toDateIcon, 11);
        sViewsWithIds.put(R.id.ledger_opening_balance, 12);
        sViewsWithIds.put(R.id.ledger_clossing_balance, 13);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 14-slot array, one slot for each numbered view from
     * 0 to 13, which the private constructor unpacks.
     */
    public LedgerReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LedgerReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves the single observable slot that
        // executeBindings uses for the request LiveData. The casts follow the parent constructor's
        // parameter order, so each slot number here must match sViewsWithIds and the layout tags,
        // or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        // The bound views were found through layout tags; clearing the tags removes those markers
        // now that the views are held in fields.
        this.amountClosing.setTag(null);
        this.amountClosingType.setTag(null);
        this.amountOpening.setTag(null);
        this.amountOpeningType.setTag(null);
        this.fromDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even with no view model set;
        // then the amounts show 0.0 and the dates are formatted from 0 milliseconds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of this binding for id 5 and schedules a
     * rebind. That pass re-reads the ledger amounts and moves the slot 0 registration to the new
     * model's request LiveData.
     */
    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLedgerReportRequestModel((androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData update reports. It sets bit 0x1 and returns true so the base
     * class schedules a rebind; because 0x1 lies outside 0x6, such an update refreshes only the
     * two date views.
     */
    private boolean onChangeViewModelLedgerReportRequestModel(androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel> ViewModelLedgerReportRequestModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLedgerModelClosingAmountColour = null;
        java.lang.String viewModelLedgerModelClosingType = null;
        java.lang.String viewModelLedgerModelOpeningAmountColour = null;
        java.lang.String viewModelLedgerModelOpeningTypeColour = null;
        com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel viewModel = mViewModel;
        java.lang.String viewModelLedgerModelClosingString = null;
        java.lang.String viewModelLedgerModelOpeningString = null;
        java.lang.String viewModelLedgerModelOpeningType = null;
        java.lang.String viewModelLedgerModelClosingTypeColour = null;
        java.lang.String viewModelLedgerReportRequestModelToDateDateToString = null;
        java.lang.Double viewModelLedgerModelOpening = null;
        com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel viewModelLedgerReportRequestModel = null;
        com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerModel viewModelLedgerModel = null;
        java.util.Date viewModelLedgerReportRequestModelToDate = null;
        java.lang.String viewModelLedgerReportRequestModelFromDateDateToString = null;
        androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel> viewModelLedgerReportRequestModel1 = null;
        java.util.Date viewModelLedgerReportRequestModelFromDate = null;
        java.lang.Double viewModelLedgerModelClosing = null;

        // Any set bit re-reads the request LiveData and the dates; the nested block reads the
        // ledger only for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ledgerModel
                            viewModelLedgerModel = viewModel.getLedgerModel();
                        }

                        // ledgerModel comes from a plain getter and is not observed; with a null
                        // view model or null ledger model every field stays null. Below, safeUnbox
                        // turns a null amount into 0.0, and Double.toString switches to exponent
                        // form from ten million up, so 1250.5 shows as 1250.5 but 12345678.0 shows
                        // as 1.2345678E7.
                        if (viewModelLedgerModel != null) {
                            // read viewModel.ledgerModel.closingAmountColour
                            viewModelLedgerModelClosingAmountColour = viewModelLedgerModel.getClosingAmountColour();
                            // read viewModel.ledgerModel.closingType
                            viewModelLedgerModelClosingType = viewModelLedgerModel.getClosingType();
                            // read viewModel.ledgerModel.openingAmountColour
                            viewModelLedgerModelOpeningAmountColour = viewModelLedgerModel.getOpeningAmountColour();
                            // read viewModel.ledgerModel.openingTypeColour
                            viewModelLedgerModelOpeningTypeColour = viewModelLedgerModel.getOpeningTypeColour();
                            // read viewModel.ledgerModel.opening
                            viewModelLedgerModelOpening = viewModelLedgerModel.getOpening();
                            // read viewModel.ledgerModel.openingType
                            viewModelLedgerModelOpeningType = viewModelLedgerModel.getOpeningType();
                            // read viewModel.ledgerModel.closingTypeColour
                            viewModelLedgerModelClosingTypeColour = viewModelLedgerModel.getClosingTypeColour();
                            // read viewModel.ledgerModel.closing
                            viewModelLedgerModelClosing = viewModelLedgerModel.getClosing();
                        }


                        // read Double.toString( (ViewModelLedgerModelOpening == null ? 0 : ViewModelLedgerModelOpening))
                        viewModelLedgerModelOpeningString = java.lang.Double.toString( (androidx.databinding.ViewDataBinding.safeUnbox( viewModelLedgerModelOpening)));
                        // read Double.toString( (ViewModelLedgerModelClosing == null ? 0 : ViewModelLedgerModelClosing))
                        viewModelLedgerModelClosingString = java.lang.Double.toString( (androidx.databinding.ViewDataBinding.safeUnbox( viewModelLedgerModelClosing)));
                    }


                // read viewModel.ledgerReportRequestModel
                if (viewModel != null) {
                    // The LiveData object itself is fetched on every pass because the next step
                    // must register whichever instance the current model holds.
                    viewModelLedgerReportRequestModel1 = viewModel.getLedgerReportRequestModel();
                }


                // Moves slot 0 onto this LiveData and drops any earlier one; with null the
                // registration is removed, so a cleared view model stops date updates.
                updateLiveDataRegistration(0, viewModelLedgerReportRequestModel1);


                if (viewModelLedgerReportRequestModel1 != null) {
                    // getValue is null until the LiveData receives a value, and then both dates
                    // stay null.
                    viewModelLedgerReportRequestModel = viewModelLedgerReportRequestModel1.getValue();
                }


                if (viewModelLedgerReportRequestModel != null) {
                    // read viewModel.ledgerReportRequestModel.toDate
                    viewModelLedgerReportRequestModelToDate = viewModelLedgerReportRequestModel.getToDate();
                    // read viewModel.ledgerReportRequestModel.fromDate
                    viewModelLedgerReportRequestModelFromDate = viewModelLedgerReportRequestModel.getFromDate();
                }


                // read ViewModelLedgerReportRequestModelToDate != null
                boolean viewModelLedgerReportRequestModelToDateJavaLangObjectNull = (viewModelLedgerReportRequestModelToDate) != (null);
                // read ViewModelLedgerReportRequestModelFromDate != null
                boolean viewModelLedgerReportRequestModelFromDateJavaLangObjectNull = (viewModelLedgerReportRequestModelFromDate) != (null);


                    // read ViewModelLedgerReportRequestModelToDate != null ? ViewModelLedgerReportRequestModelToDate.getTime()
                    long viewModelLedgerReportRequestModelToDateDateGetTime = 0l;
                    // A null date leaves 0 milliseconds, so dateToString always receives a number
                    // and the view shows the formatting of time 0 instead of keeping its old text.
                    if (viewModelLedgerReportRequestModelToDateJavaLangObjectNull) {
                        // read ViewModelLedgerReportRequestModelToDate.getTime()
                        viewModelLedgerReportRequestModelToDateDateGetTime = viewModelLedgerReportRequestModelToDate.getTime();
                    }


                    // read ViewModelLedgerReportRequestModelFromDate != null ? ViewModelLedgerReportRequestModelFromDate.getTime()
                    long viewModelLedgerReportRequestModelFromDateDateGetTime = 0l;
                    if (viewModelLedgerReportRequestModelFromDateJavaLangObjectNull) {
                        // read ViewModelLedgerReportRequestModelFromDate.getTime()
                        viewModelLedgerReportRequestModelFromDateDateGetTime = viewModelLedgerReportRequestModelFromDate.getTime();
                    }

                    // read com.syvitro.inventoryreporter.util.Converter.dateToString((ViewModelLedgerReportRequestModelToDate != null ? ViewModelLedgerReportRequestModelToDate.getTime() : 0))
                    viewModelLedgerReportRequestModelToDateDateToString = com.syvitro.inventoryreporter.util.Converter.dateToString((viewModelLedgerReportRequestModelToDateDateGetTime));
                    // read com.syvitro.inventoryreporter.util.Converter.dateToString((ViewModelLedgerReportRequestModelFromDate != null ? ViewModelLedgerReportRequestModelFromDate.getTime() : 0))
                    viewModelLedgerReportRequestModelFromDateDateToString = com.syvitro.inventoryreporter.util.Converter.dateToString((viewModelLedgerReportRequestModelFromDateDateGetTime));
            }
        // Amounts and colours change only for bits 0x2 or 0x4. On a bare 0x1 pass the ledger
        // locals were never read and are still null, and this guard keeps them from blanking the
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountClosing, (viewModelLedgerModelClosingString));
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountClosing, viewModelLedgerModelClosingAmountColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountClosingType, viewModelLedgerModelClosingType);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountClosingType, viewModelLedgerModelClosingTypeColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOpening, (viewModelLedgerModelOpeningString));
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountOpening, viewModelLedgerModelOpeningAmountColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOpeningType, viewModelLedgerModelOpeningType);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountOpeningType, viewModelLedgerModelOpeningTypeColour);
        }
        // Dates update for any bit, because every set bit recomputes the date strings above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromDate, viewModelLedgerReportRequestModelFromDateDateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDate, viewModelLedgerReportRequestModelToDateDateToString);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ledgerReportRequestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
