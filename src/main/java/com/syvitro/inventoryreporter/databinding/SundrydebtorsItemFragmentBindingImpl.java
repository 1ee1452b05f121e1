/*
 * Concrete binding for the sundry-debtors item layout. The constructor finds the layout's views
 * into a slot array, hands them to the base class, clears their tags and asks for a first full
 * bind. setViewModel and LiveData callbacks set dirty bits and schedule a rebind. executeBindings
 * takes and clears those bits under a lock, reads the view model's request model and ledger model,
 * and writes the texts and colours only for the groups whose bits are set. The request-model
 * LiveData is registered as local field 0 on each pass, so its changes come back through
 * onFieldChange.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.inventoryreporter.R;

/**
 * Binds a SundryDebtorsItemViewModel to the layout. Dirty bits: 0x1 follows the observed
 * request-model LiveData, 0x2 follows setViewModel, and 0x4 forces a full rebind.
 */
public class SundrydebtorsItemFragmentBindingImpl extends SundrydebtorsItemFragmentBinding {

    /**
     * No included layouts, so the mapper resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array. Slots 0 to 6 hold the root and the
        // six bound text views, which the mapper finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.field_financialyear_list, 9);
        sViewsWithIds.put(R.id.fromDateIcon, 10);
        sViewsWithIds.put(R.id.toDateIcon, 11);
        sViewsWithIds.put(R.id.ledger_opening_balance, 12);
        sViewsWithIds.put(R.id.ledger_clossing_balance, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1 request model, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SundrydebtorsItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SundrydebtorsItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 says a single observable field is tracked, the request-model LiveData. Slots must
        // match the base parameter order: for example, bindings[5] becomes amountClosing and
        // bindings[1] becomes fromDate.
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
        // The binding tags were only needed to find these views, so they are cleared once the
        // views are resolved.
        this.amountClosing.setTag(null);
        this.amountClosingType.setTag(null);
        this.amountOpening.setTag(null);
        this.amountOpeningType.setTag(null);
        this.fromDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toDate.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both the 0x6 and 0x7 masks in
                // executeBindings, so every group rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as a pending bind, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 (viewModel) is accepted. Any other id returns false so callers can tell the
        // layout has no such variable, and a value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport.SundryDebtorsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport.SundryDebtorsItemViewModel ViewModel) {
        // The field is read only when the bind runs, so if setViewModel is called twice before a
        // frame, only the last model is shown.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that viewModel changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings fills through
            // updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelLedgerReportRequestModel((androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLedgerReportRequestModel(androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel> ViewModelLedgerReportRequestModel, int fieldId) {
        switch (fieldId) {
            // A LiveData change always arrives as _all. It sets bit 0x1, and returning true asks
            // for a rebind; any other fieldId returns false and causes no rebind.
            case com.syvitro.inventoryreporter.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults stay null or 0 for any group that is skipped, and those values are never
        // written, because each write block uses the same mask as its read block.
        long dirtyFlags = 0;
        double opening = 0;
        double closing = 0;
        com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel viewModelLedgerReportRequestModelGetValue = null;
        java.lang.String ledgerModelOpeningAmountColour = null;
        com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport.SundryDebtorsItemViewModel viewModel = mViewModel;
        java.util.Date viewModelLedgerReportRequestModelToDate = null;
        java.lang.String ledgerModelOpeningType = null;
        java.util.Date viewModelLedgerReportRequestModelFromDate = null;
        java.lang.String ledgerModelClosingTypeColour = null;
        java.lang.String javaLangStringOfOpeningBalance = null;
        java.lang.String ledgerModelClosingAmountColour = null;
        java.lang.String javaLangStringOfClosingBalance = null;
        java.lang.Double ledgerModelClosing = null;
        java.lang.String ledgerModelClosingType = null;
        java.lang.String ledgerModelOpeningTypeColour = null;
        com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerModel ledgerModel = null;
        androidx.lifecycle.MutableLiveData<com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel> viewModelLedgerReportRequestModel = null;
        java.lang.String viewModelLedgerReportRequestModelToDateToString = null;
        java.lang.String viewModelLedgerReportRequestModelFromDateToString = null;
        java.lang.Double ledgerModelOpening = null;

        synchronized(this) {
            // Taking and clearing the bits in one locked step means that bits set by another
            // thread during this bind remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any bit re-reads the request model. For example, flags 0x1 from a LiveData change run
        // this block and the date writes only, while 0x2 runs every block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ledgerReportRequestModel
                    viewModelLedgerReportRequestModel = viewModel.getLedgerReportRequestModel();
                }
                // Moves observation to the current LiveData. A null view model unregisters slot 0,
                // and a new LiveData instance replaces the old one.
                updateLiveDataRegistration(0, viewModelLedgerReportRequestModel);


                if (viewModelLedgerReportRequestModel != null) {
                    // read viewModel.ledgerReportRequestModel.getValue()
                    viewModelLedgerReportRequestModelGetValue = viewModelLedgerReportRequestModel.getValue();
                }


                // A missing value or date still calls Converter.dateToString, with 0 as the time,
                // instead of skipping it.
                if (viewModelLedgerReportRequestModelGetValue != null) {
                    // read viewModel.ledgerReportRequestModel.getValue().toDate
                    viewModelLedgerReportRequestModelToDate = viewModelLedgerReportRequestModelGetValue.getToDate();
                    // read viewModel.ledgerReportRequestModel.getValue().fromDate
                    viewModelLedgerReportRequestModelFromDate = viewModelLedgerReportRequestModelGetValue.getFromDate();
                }


                // read Converter.dateToString(viewModel.ledgerReportRequestModel.getValue().toDate)
                viewModelLedgerReportRequestModelToDateToString = com.syvitro.inventoryreporter.util.Converter.dateToString(androidx.databinding.ViewDataBinding.safeUnbox((viewModelLedgerReportRequestModelToDate != null ? viewModelLedgerReportRequestModelToDate.getTime() : 0)));
                // read Converter.dateToString(viewModel.ledgerReportRequestModel.getValue().fromDate)
                viewModelLedgerReportRequestModelFromDateToString = com.syvitro.inventoryreporter.util.Converter.dateToString(androidx.databinding.ViewDataBinding.safeUnbox((viewModelLedgerReportRequestModelFromDate != null ? viewModelLedgerReportRequestModelFromDate.getTime() : 0)));
        }
        // The ledger model is not observed. Changes inside it show only after setViewModel or
        // invalidateAll, never after a LiveData change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ledgerModel
                    ledgerModel = viewModel.getLedgerModel();
                }


                // If the ledger model is null, the type and colour strings stay null and safeUnbox
                // turns both amounts into 0, so each amount shows as "0.0" from Double.toString.
                if (ledgerModel != null) {
                    // read viewModel.ledgerModel.openingAmountColour
                    ledgerModelOpeningAmountColour = ledgerModel.getOpeningAmountColour();
                    // read viewModel.ledgerModel.closingType
                    ledgerModelClosingType = ledgerModel.getClosingType();
                    // read viewModel.ledgerModel.closingAmountColour
                    ledgerModelClosingAmountColour = ledgerModel.getClosingAmountColour();
                    // read viewModel.ledgerModel.openingTypeColour
                    ledgerModelOpeningTypeColour = ledgerModel.getOpeningTypeColour();
                    // read viewModel.ledgerModel.opening
                    ledgerModelOpening = ledgerModel.getOpening();
                    // read viewModel.ledgerModel.openingType
                    ledgerModelOpeningType = ledgerModel.getOpeningType();
                    // read viewModel.ledgerModel.closingTypeColour
                    ledgerModelClosingTypeColour = ledgerModel.getClosingTypeColour();
                    // read viewModel.ledgerModel.closing
                    ledgerModelClosing = ledgerModel.getClosing();
                }


                // read SafeUnbox.safeUnbox(viewModel.ledgerModel.opening)
                opening = androidx.databinding.ViewDataBinding.safeUnbox(ledgerModelOpening);
                // read SafeUnbox.safeUnbox(viewModel.ledgerModel.closing)
                closing = androidx.databinding.ViewDataBinding.safeUnbox(ledgerModelClosing);


                // read Double.toString(closing)
                javaLangStringOfClosingBalance = java.lang.Double.toString(closing);
                // read Double.toString(opening)
                javaLangStringOfOpeningBalance = java.lang.Double.toString(opening);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
        // rebind with equal values does not reset the text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountClosing, javaLangStringOfClosingBalance);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountClosing, ledgerModelClosingAmountColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountClosingType, ledgerModelClosingType);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountClosingType, ledgerModelClosingTypeColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOpening, javaLangStringOfOpeningBalance);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountOpening, ledgerModelOpeningAmountColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOpeningType, ledgerModelOpeningType);
            com.syvitro.inventoryreporter.util.BindingAdaptersKt.setTextColor(this.amountOpeningType, ledgerModelOpeningTypeColour);
        }
        // The dates are written on every pass with any bit set, including a request-model change
        // alone (0x1).
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromDate, viewModelLedgerReportRequestModelFromDateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDate, viewModelLedgerReportRequestModelToDateToString);
        }
    }
}
