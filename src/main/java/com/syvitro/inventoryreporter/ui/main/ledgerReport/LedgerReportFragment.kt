/*
 * Shows one ledger's statement for a chosen date range, with opening and closing balances and a
 * swipe-to-refresh list of entries. onCreate takes the branch and ledger from navigation arguments
 * and seeds the request range from the view model's two calendars, and that same range first
 * bounds validation. Date pickers, the financial year spinner and swipe refresh all change the
 * request held in ledgerReportRequestModel, then go through isValidInput and getLedgerReport,
 * whose observer fills the list, the bound balances and the financial year list. The spinner is
 * filled from the first successful response per view, and choosing a year resets the allowed range
 * and the request dates.
 */
package com.syvitro.inventoryreporter.ui.main.ledgerReport

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.LedgerReportFragmentBinding
import com.syvitro.inventoryreporter.repo.model.enums.DefaultFinYear
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.util.DateUtil
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.SwipeListFragment
import com.syvitro.inventoryreporter.util.hideProgress
import com.syvitro.inventoryreporter.util.setTitle
import com.syvitro.inventoryreporter.util.showAlert
import com.syvitro.inventoryreporter.util.showProgress
import java.util.Calendar
import java.util.Date

/**
 * Listens to its own financial year spinner; check and isClicked below track that spinner's setup
 * for the current view.
 */
class LedgerReportFragment : SwipeListFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: LedgerReportViewModel
    /**
     * Empty list given to the adapter to clear the rows before a reload.
     */
    var listOf: List<Any> = listOf()
    private lateinit var ledgerReportFragmentBinding: LedgerReportFragmentBinding
    private lateinit var arrayAdapter: CustomDropdownAdapter
    /**
     * Counts spinner selection callbacks since the view was created; onItemSelected acts only from
     * the second one.
     */
    var check = 0
    /**
     * Set once the year spinner has been filled for this view, or once a year is picked; reset in
     * onCreateView.
     */
    var isClicked = false

    /**
     * Checks the request range against the allowed range finFromDate to finToDate, alerting on the
     * first failure and returning false. The from date must lie between finFromDate and the
     * request's to date, and the to date between the request's from date and finToDate; equal
     * dates pass, since before and after are strict. For example, with finFromDate on 1 April and
     * a from date of 31 March, the from-date error shows and the to date is not checked.
     */
    private fun isValidInput(): Boolean {
        val fromDate: Date? = viewModel.ledgerReportRequestModel.value?.fromDate
        when {
            fromDate == null -> {
                showAlert(this, getString(R.string.error_empty_from_date))
                return false
            }
            fromDate.before(viewModel.finFromDate) || fromDate.after(viewModel.ledgerReportRequestModel.value?.toDate) -> {
                showAlert(this, getString(R.string.error_invalid_from_date))
                return false
            }
        }

        val toDate: Date? = viewModel.ledgerReportRequestModel.value?.toDate
        when {
            toDate == null -> {
                showAlert(this, getString(R.string.error_empty_to_date))
                return false
            }
            toDate.after(viewModel.finToDate) || toDate.before(viewModel.ledgerReportRequestModel.value?.fromDate) -> {
                showAlert(this, getString(R.string.error_invalid_to_date))
                return false
            }
            else -> return true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(LedgerReportViewModel::class.java)
        viewModel.dataListModel = arguments?.let { LedgerReportFragmentArgs.fromBundle(it).dataListModel }
        // The branch is read from the same bundle through the branch details fragment's argument
        // class.
        viewModel.branch = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        viewModel.paymentModel = arguments?.let { LedgerReportFragmentArgs.fromBundle(it).payment }
        viewModel.receiptModel = arguments?.let { LedgerReportFragmentArgs.fromBundle(it).receipt }
        // Missing date arguments become empty strings.
        viewModel.fromdate = arguments?.let { LedgerReportFragmentArgs.fromBundle(it).date }?:""
        viewModel.toDate = arguments?.let { LedgerReportFragmentArgs.fromBundle(it).todate }?:""

        // Ledger id and name come from the list item by default; a payment and then a receipt
        // argument override them, so a receipt wins when both are passed.
        viewModel.branchId = viewModel.branch?.mBrnchID
        viewModel.ledgerId = viewModel.dataListModel?.ledgerId
        viewModel.ledgerName = viewModel.dataListModel?.header


        if (viewModel.paymentModel != null) {
            viewModel.branchId = viewModel.paymentModel?.mBrnchId
            viewModel.ledgerId = viewModel.paymentModel?.mFaLedgerId
            viewModel.ledgerName = viewModel.paymentModel?.name
        }
        if (viewModel.receiptModel != null) {
            viewModel.branchId = viewModel.receiptModel?.mBrnchId
            viewModel.ledgerId = viewModel.receiptModel?.mFaLedgerId
            viewModel.ledgerName = viewModel.receiptModel?.name
        }
        // The request starts at the to calendar's date and at the first day of the from calendar's
        // month, e.g. a from calendar on 17 March gives 1 March. Nothing is set if the request
        // LiveData has no value.
        viewModel.ledgerReportRequestModel.value?.apply { this.toDate = viewModel.mToDateCalendar.time }

        viewModel.mFromDateCalendar.set(Calendar.DAY_OF_MONTH, 1)
        viewModel.ledgerReportRequestModel.value?.apply { this.fromDate = viewModel.mFromDateCalendar.time }

        // Until the financial years arrive, the allowed range equals this initial range, so the
        // first load is only checked for both dates being set and in order.
        viewModel.finFromDate = viewModel.ledgerReportRequestModel.value?.fromDate
        viewModel.finToDate = viewModel.ledgerReportRequestModel.value?.toDate

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ledgerReportFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.ledger_report_fragment, container, false)
        ledgerReportFragmentBinding.viewModel = viewModel
        ledgerReportFragmentBinding.lifecycleOwner = viewLifecycleOwner
        // Reset per view so the spinner is filled again and its first selection callback is
        // skipped again, e.g. when the view is recreated from the back stack.
        isClicked = false
        check = 0
        return ledgerReportFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.ledgerName?.apply { setTitle(this) }
        intView(view)

        // All four date controls check connectivity before opening a picker, since picking a date
        // starts a reload; with no context a tap does nothing.
        ledgerReportFragmentBinding.fromDate.setOnClickListener {
            context?.let { ctx ->
                if (Utils.isConnectivityAvailable(ctx)) {
                    showFromDatePicker()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        ledgerReportFragmentBinding.fromDateIcon.setOnClickListener {
            context?.let { ctx ->
                if (Utils.isConnectivityAvailable(ctx)) {
                    showFromDatePicker()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        ledgerReportFragmentBinding.toDate.setOnClickListener {
            context?.let { ctx ->
                if (Utils.isConnectivityAvailable(ctx)) {
                    showToDatePicker()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        ledgerReportFragmentBinding.toDateIcon.setOnClickListener {
            context?.let { ctx ->
                if (Utils.isConnectivityAvailable(ctx)) {
                    showToDatePicker()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

    }

    /**
     * Attaches the spinner listener, loads the report with the current request, then copies the
     * calendar dates into the request.
     */
    private fun intView(view: View) {
        ledgerReportFragmentBinding.fieldFinancialyearList?.apply { this.onItemSelectedListener = this@LedgerReportFragment }

        getLedgerReport()

        // Runs after getLedgerReport has read the request dates; on a recreated view it puts back
        // the calendar dates over dates set by a year choice, as onItemSelected leaves the
        // calendars unchanged.
        bindDateView()
    }

    private fun bindDateView() {
        viewModel.ledgerReportRequestModel.value?.apply { this.toDate = viewModel.mToDateCalendar.time }
        viewModel.ledgerReportRequestModel.value?.apply { this.fromDate = viewModel.mFromDateCalendar.time }
    }

    /**
     * Builds the year spinner over the view model's financeYearList, then, for each year whose
     * flag equals DefaultFinYear.Y's name, takes that year's id, label and allowed range and
     * selects it, so with several flagged years the last one wins. map is used only for these side
     * effects.
     */
    private fun getFinancialYearList() {
        context?.let {
            arrayAdapter = CustomDropdownAdapter(it, viewModel.financeYearList)
            ledgerReportFragmentBinding.fieldFinancialyearList.setAdapter(arrayAdapter)
        }
        // Select the default financial year and take over its date range
        viewModel.financeYearList.map { financeYearModel ->
            if (financeYearModel.isdefaultYear.equals(DefaultFinYear.Y.name)) {
                viewModel.finYearId = financeYearModel.finyearId
                viewModel.financialYear = financeYearModel.finYear
                viewModel.finFromDate = financeYearModel.fromDate
                viewModel.finToDate = financeYearModel.toDate
                val index = arrayAdapter.dataSource.indexOf(financeYearModel)
                // If this selection reaches onItemSelected as the view's first callback, check
                // makes it skip the reload.
                ledgerReportFragmentBinding.fieldFinancialyearList.setSelection(index)
            }
        }
    }


    /**
     * Swipe refresh reloads with the current request; an invalid range alerts and hides the
     * refresh indicator instead.
     */
    override fun onRefresh() {
        getLedgerReport()
    }

    /**
     * Opens a picker at the from calendar's date; picking sets the calendar and the request's from
     * date, posts the request so bound views refresh, then reloads through actionGet. Months are
     * zero-based in both the picker and Calendar.
     */
    private fun showFromDatePicker() {
        context?.let { context ->
            val listener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                viewModel.mFromDateCalendar.set(year, month, dayOfMonth)
                viewModel.ledgerReportRequestModel.value?.apply { this.fromDate = viewModel.mFromDateCalendar.time }
                viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)
                actionGet()
            }

            DatePickerDialog(
                context,
                listener,
                viewModel.mFromDateCalendar.get(Calendar.YEAR),
                viewModel.mFromDateCalendar.get(Calendar.MONTH),
                viewModel.mFromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Same flow as showFromDatePicker, for the to calendar and the request's to date.
     */
    private fun showToDatePicker() {
        context?.let { context ->
            val listener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                viewModel.mToDateCalendar.set(year, month, dayOfMonth)
                viewModel.ledgerReportRequestModel.value?.apply { this.toDate = viewModel.mToDateCalendar.time }
                viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)
                actionGet()
            }
            DatePickerDialog(
                context,
                listener,
                viewModel.mToDateCalendar.get(Calendar.YEAR),
                viewModel.mToDateCalendar.get(Calendar.MONTH),
                viewModel.mToDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Clears the rows and zeroes the bound balances before validating, so an invalid range leaves
     * an empty report and an alert rather than the last result.
     */
    private fun actionGet() {
        adapter.setTypedData(listOf)
        viewModel.ledgerModel.run {
            opening = 0.0
            closing = 0.0
            closingType = null
            openingType = null
        }
        ledgerReportFragmentBinding.invalidateAll()
        // getLedgerReport validates again; a range that passed here passes there without a second
        // alert.
        if (isValidInput()) {
            getLedgerReport()
        }
    }

    /**
     * Validates, shows progress and observes the view model's report LiveData for this view's
     * lifecycle; each call registers another observer on the returned LiveData.
     */
    private fun getLedgerReport() {

        // The progress indicator is shown and the request below is sent only for a valid range.
        if (isValidInput()) {
            showProgress(swipeRefreshLayout)
        } else {
            hideProgress(swipeRefreshLayout)
            return
        }
        context?.let {
            viewModel.getLedgerReport(it, viewModel.ledgerReportRequestModel.value?.fromDate, viewModel.ledgerReportRequestModel.value?.toDate)
                .observe(viewLifecycleOwner) { response ->
                    hideProgress(swipeRefreshLayout)
                    if (response?.status == true) {

                        // On success with no rows, only the four balance fields of the existing
                        // ledgerModel change, null totals becoming 0.0; with rows, the whole
                        // ledger object replaces ledgerModel and the response is kept.
                        if (response.data?.ledgerlist?.detailList == null || response.data?.ledgerlist?.detailList?.isEmpty()!!) {
                            adapter.setTypedData(response.data?.ledgerlist?.detailList)

                            viewModel.ledgerModel.run {
                                closing = response.data?.ledgerlist?.closing ?: 0.0
                                opening = response.data?.ledgerlist?.opening ?: 0.0
                                closingType = response.data?.ledgerlist?.closingType
                                openingType = response.data?.ledgerlist?.openingType
                            }

                        } else {
                            adapter.setTypedData(response.data?.ledgerlist?.detailList)
                            response.data?.ledgerlist?.apply { viewModel.ledgerModel = this }
                            viewModel.ledgerReportResponseModel = response
                        }
                        // Makes the binding re-read ledgerModel, which may now be a different
                        // object.
                        ledgerReportFragmentBinding.invalidateAll()
                        viewModel.detailListModel.addAll(response.data?.ledgerlist?.detailList ?: ArrayList())

                        // The year dropdown's adapter holds this list, so it is refilled in place.
                        viewModel.financeYearList.clear()
                        viewModel.financeYearList.addAll(response.data?.finYear ?: ArrayList())

                    } else {
                        // A failed or null response clears the report as actionGet does and shows
                        // the server's message, or the no-network message when there is none.
                        adapter.setTypedData(listOf())
                        viewModel.ledgerModel.run {
                            opening = 0.0
                            closing = 0.0
                            closingType = null
                            openingType = null
                        }
                        ledgerReportFragmentBinding.invalidateAll()
                        showAlert(this, response?.message ?: getString(R.string.default_no_networks_error_message))
                    }

                    // The financial year spinner is filled only once per view. It uses the years from
                    // the first successful response, so later responses and spinner picks do not
                    // rebuild it.
                    if (isClicked == false && response?.status == true) {
                        getFinancialYearList()
                        isClicked = true
                    }
                }
        }

    }

    /**
     * With check at 1 the callback is skipped; from 2 on, the picked year replaces the allowed
     * range and the request dates, then reloads. The calendars behind the date pickers are not
     * changed, so the pickers still open at their old dates.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The first selection comes from setting up the spinner, not from the user
        check++
        if (check > 1) {
            val data = parent?.selectedItem
            isClicked = true
            // An item that is not a FinanceYearModel keeps the previous pick.
            if (data is FinanceYearModel) {
                viewModel.financialYearListItemModel = data
            }
            viewModel.finYearId = viewModel.financialYearListItemModel?.finyearId
            viewModel.financialYear = viewModel.financialYearListItemModel?.finYear
            viewModel.finFromDate = viewModel.financialYearListItemModel?.fromDate
            viewModel.finToDate = viewModel.financialYearListItemModel?.toDate
            // The default year requests from the date DateUtil.getOneMonthBefore gives for now up
            // to now; any other year requests from DateUtil.getFirstDateOfMonth of its end date up
            // to that end date.
            if (viewModel.financialYearListItemModel?.isdefaultYear.equals(DefaultFinYear.Y.name)) {
                viewModel.ledgerReportRequestModel.value?.apply { this.toDate = Date() }
                val oneMonthBefore = DateUtil.getOneMonthBefore(viewModel.ledgerReportRequestModel.value?.toDate)
                viewModel.ledgerReportRequestModel.value?.apply { this.fromDate = oneMonthBefore }
            } else {
                viewModel.ledgerReportRequestModel.value?.apply { this.toDate = viewModel.finToDate }
                val firstDateOfMonth = DateUtil.getFirstDateOfMonth(viewModel.finToDate)
                viewModel.ledgerReportRequestModel.value?.apply { this.fromDate = firstDateOfMonth }
            }
            ledgerReportFragmentBinding.invalidateAll()
            // The new dates are validated against the new year's range before loading.
            getLedgerReport()
        }
    }

    /**
     * Nothing to do when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
