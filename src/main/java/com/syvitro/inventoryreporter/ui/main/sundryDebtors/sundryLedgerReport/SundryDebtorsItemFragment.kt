/*
 * Shows a ledger report for one sundry debtor over a from/to date range, limited by a financial
 * year picked in a spinner. onCreate copies the navigation arguments into the view model and seeds
 * the request dates from its calendars. onViewCreated wires the date pickers, and intView makes
 * the first request. Every load goes through isValidInput, which checks the dates against the view
 * model's financial-year bounds; getLedgerReport then observes the view model's LiveData and fills
 * the list adapter and the opening/closing totals. The first successful response builds the year
 * spinner, and each later pick in it resets the dates and reloads.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.SundrydebtorsItemFragmentBinding
import com.syvitro.inventoryreporter.repo.model.enums.DefaultFinYear
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.ui.main.ledgerReport.CustomDropdownAdapter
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
 * Acts as its own spinner listener; intView registers it on the financial-year dropdown.
 */
class SundryDebtorsItemFragment : SwipeListFragment(), AdapterView.OnItemSelectedListener {

     /**
      * Left empty, so a cleared selection keeps the current year bounds and dates.
      */
     override fun onNothingSelected(parent: AdapterView<*>?) {
     }

     /**
      * actionGet hands this list to the adapter to clear the rows before it revalidates.
      */
     var listOf = listOf<Any>()

    /**
     * Counts onItemSelected calls; intView resets it to 0 for each new view.
     */
    var check = 0
    private lateinit var sundrydebtorsItemFragmentBinding: SundrydebtorsItemFragmentBinding
    private lateinit var viewModel: SundryDebtorsItemViewModel
    /**
     * Once true, later responses no longer rebuild the year spinner. It is set by the first
     * successful response or by a spinner pick, and reset in intView.
     */
    var isClicked: Boolean = false
    private lateinit var arrayAdapter: CustomDropdownAdapter
    /**
     * Checks run in a fixed order and stop at the first failure, showing only that message: the
     * from date is present, then it lies in [finFromDate, toDate], then the to date is present,
     * then it lies in [fromDate, finToDate].
     */
    private fun isValidInput(): Boolean {
        if (viewModel.ledgerReportRequestModel.value?.fromDate == null) {
            showAlert(getString(R.string.error_empty_from_date))
            return false
        }

        // Example: with from 15 Mar and to 10 Mar, the from-date message is shown and the to-date
        // checks are never reached.
        if (viewModel.ledgerReportRequestModel.value?.fromDate?.before(viewModel.finFromDate) == true ||
            viewModel.ledgerReportRequestModel.value?.fromDate?.after(viewModel.ledgerReportRequestModel.value?.toDate) == true
        ) {
            showAlert(getString(R.string.error_invalid_from_date))
            return false
        }



        if (viewModel.ledgerReportRequestModel.value?.toDate == null) {
            showAlert(getString(R.string.error_empty_to_date))
            return false
        }

        if (viewModel.ledgerReportRequestModel.value?.toDate?.after(viewModel.finToDate) == true ||
            viewModel.ledgerReportRequestModel.value?.toDate?.before(viewModel.ledgerReportRequestModel.value?.fromDate) == true
        ) {
            showAlert(getString(R.string.error_invalid_to_date))
            return false
        }



        return true
    }

    /**
     * The date arguments fall back to an empty string when there are no arguments. The ledger and
     * branch ids and the name all come from the passed sundryDebtors object and stay null without
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this)
            .get(SundryDebtorsItemViewModel::class.java)
        viewModel.fromdate = arguments?.let { SundryDebtorsItemFragmentArgs.fromBundle(it).date } ?: ""
        viewModel.sundryDebtors = arguments?.let { SundryDebtorsItemFragmentArgs.fromBundle(it).sundryDebtors }
        viewModel.toDate = arguments?.let { SundryDebtorsItemFragmentArgs.fromBundle(it).todate } ?: ""
        viewModel.branchId = viewModel.sundryDebtors?.brnchID
        viewModel.ledgerId = viewModel.sundryDebtors?.ledgerId
        viewModel.ledgerName = viewModel.sundryDebtors?.ledgerName

        // The request to date is the to-calendar's time. The from calendar is moved to day 1 of
        // its month, so a calendar on 17 June gives a from date of 1 June.
        viewModel.ledgerReportRequestModel.value?.toDate = viewModel.mToDateCalendar.time
        viewModel.mFromDateCalendar[Calendar.DATE] = 1
        viewModel.ledgerReportRequestModel.value?.fromDate = viewModel.mFromDateCalendar.time
        // Until a year list loads, the financial bounds equal these first request dates, so
        // isValidInput accepts only dates inside that initial range.
        viewModel.finFromDate = viewModel.ledgerReportRequestModel.value?.fromDate
        viewModel.finToDate = viewModel.ledgerReportRequestModel.value?.toDate

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        sundrydebtorsItemFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sundrydebtors_item_fragment,
            container,
            false
        )

        // The view model and viewLifecycleOwner are handed to the binding so LiveData-bound fields
        // update only while this view exists.
        sundrydebtorsItemFragmentBinding.viewModel = viewModel

        sundrydebtorsItemFragmentBinding.lifecycleOwner = viewLifecycleOwner

        return sundrydebtorsItemFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.ledgerName?.let { setTitle(it) }
        intView(view)

        // All four listeners check connectivity first; the date field and its icon open the same
        // picker.
        sundrydebtorsItemFragmentBinding.fromDate.setOnClickListener {

            context?.let {
                if(Utils.isConnectivityAvailable(it)) {
                    showFromDatePicker()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }

        sundrydebtorsItemFragmentBinding.fromDateIcon.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it)) {
                    showFromDatePicker()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }

        sundrydebtorsItemFragmentBinding.toDate.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it)) {
                    showToDatePicker()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }

        sundrydebtorsItemFragmentBinding.toDateIcon.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it)) {
                    showToDatePicker()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }
    }

    /**
     * Resetting check and isClicked lets a recreated view rebuild the spinner and skip its initial
     * selection event. The request is issued with the current request dates before bindDateView
     * overwrites them from the calendars.
     */
    private fun intView(view: View) {
        sundrydebtorsItemFragmentBinding.fieldFinancialyearList?.onItemSelectedListener = this
        isClicked = false
        check = 0
        getLedgerReport()
        bindDateView()
    }

    /**
     * Copies the calendar times into the request in place without posting, so observers of the
     * LiveData are not notified here.
     */
    private fun bindDateView() {
        val toDate = viewModel.mToDateCalendar.time
        val fromDate = viewModel.mFromDateCalendar.time

        viewModel.ledgerReportRequestModel.value?.toDate = toDate
        viewModel.ledgerReportRequestModel.value?.fromDate = fromDate
    }

    /**
     * The adapter is built from financeYearList as it stands after the first successful response.
     * Each entry flagged as the default year copies its id, label and bounds into the view model
     * and is selected, so with several flagged entries the last one wins. setSelection fires
     * onItemSelected, which the check counter absorbs.
     */
    private fun getFinancialYearList() {

        context?.let {
            arrayAdapter = CustomDropdownAdapter(it, viewModel.financeYearList)
            sundrydebtorsItemFragmentBinding.fieldFinancialyearList.adapter =
                arrayAdapter
        }
        viewModel.financeYearList.forEach { financialYearListItemModel ->
            if (financialYearListItemModel.isdefaultYear.equals(DefaultFinYear.Y.name)) {

                viewModel.finYearId = financialYearListItemModel.finyearId
                viewModel.financialYear = financialYearListItemModel.finYear
                viewModel.finFromDate = financialYearListItemModel.fromDate
                viewModel.finToDate = financialYearListItemModel.toDate

                val idx =
                    arrayAdapter.dataSource.indexOf(financialYearListItemModel)
                sundrydebtorsItemFragmentBinding.fieldFinancialyearList.setSelection(
                    idx
                )

            }

        }
    }

    /**
     * A swipe reloads with the current request dates and no extra reset.
     */
    override fun onRefresh() {
        getLedgerReport()
    }

    /**
     * The dialog opens on the from calendar's date; month values are zero-based, as in Calendar. A
     * pick updates the calendar and the request, then reloads through actionGet.
     */
    private fun showFromDatePicker() {
        context?.let {
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.mFromDateCalendar.set(year, month, dayOfMonth)
                viewModel.ledgerReportRequestModel.value?.fromDate =
                    viewModel.mFromDateCalendar.time

                // The same object is posted back so observers of the request LiveData see the
                // in-place change.
                viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)

                actionGet()

            }

            DatePickerDialog(
                it,
                dateSetListener,
                viewModel.mFromDateCalendar.get(Calendar.YEAR),
                viewModel.mFromDateCalendar.get(Calendar.MONTH),
                viewModel.mFromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Mirrors showFromDatePicker for the to date.
     */
    private fun showToDatePicker() {
        context?.let {
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.mToDateCalendar.set(year, month, dayOfMonth)
                viewModel.ledgerReportRequestModel.value?.toDate = viewModel.mToDateCalendar.time

                viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)

                actionGet()
            }

            DatePickerDialog(
                it,
                dateSetListener,
                viewModel.mToDateCalendar.get(Calendar.YEAR),
                viewModel.mToDateCalendar.get(Calendar.MONTH),
                viewModel.mToDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Rows and totals are cleared before validation, so an invalid range leaves an empty report
     * rather than stale figures. getLedgerReport validates again itself.
     */
    private fun actionGet() {

        adapter.setTypedData(listOf)
        viewModel.ledgerModel
        viewModel.ledgerModel.opening = 0.0
        viewModel.ledgerModel.closing = 0.0
        viewModel.ledgerModel.closingType = null
        viewModel.ledgerModel.openingType = null
        sundrydebtorsItemFragmentBinding.invalidateAll()


        if (isValidInput()) {
            getLedgerReport()
        }
    }

    /**
     * Observes the LiveData returned by the view model with viewLifecycleOwner, so callbacks stop
     * when the view is destroyed. Each call adds another observer.
     */
    private fun getLedgerReport() {

        // Invalid input sends no request; hideProgress runs for every response.
        if (!isValidInput()) {
            hideProgress(swipeRefreshLayout)
            return
        }
        showProgress(swipeRefreshLayout)
        context?.let {

            viewModel.getLedgerReport(
                it,
                viewModel.ledgerReportRequestModel.value?.fromDate,
                viewModel.ledgerReportRequestModel.value?.toDate
            )
                .observe(viewLifecycleOwner) { response ->
                    hideProgress(swipeRefreshLayout)

                    if (response?.status == true) {
                        // An empty or null detail list copies only the four total fields, with 0.0
                        // and null when ledgerlist is absent. Otherwise the whole ledgerlist
                        // replaces ledgerModel and the response is stored.
                        if (response.data?.ledgerlist?.detailList.isNullOrEmpty()) {

                            adapter.setTypedData(response.data?.ledgerlist?.detailList)

                            viewModel.ledgerModel.closing =
                                response.data?.ledgerlist?.closing
                                    ?: 0.0
                            viewModel.ledgerModel.opening =
                                response.data?.ledgerlist?.opening
                                    ?: 0.0
                            viewModel.ledgerModel.closingType =
                                response.data?.ledgerlist?.closingType
                            viewModel.ledgerModel.openingType =
                                response.data?.ledgerlist?.openingType


                        } else {
                            adapter.setTypedData(response.data?.ledgerlist?.detailList)

                            response.data?.ledgerlist?.let ledgerlist@{ viewModel.ledgerModel = it
                            }
                            viewModel.ledgerReportResponseModel = response
                        }
                        // ledgerModel is changed in place rather than through LiveData, so the
                        // binding is told to re-read everything.
                        sundrydebtorsItemFragmentBinding.invalidateAll()
                        // Detail rows are appended on every response; the years are refilled.
                        viewModel.detailListModel.addAll(
                            response.data?.ledgerlist?.detailList ?: arrayListOf()
                        )

                        // Replaced on every success; a response without finYear leaves the list
                        // empty.
                        viewModel.financeYearList.clear()
                        viewModel.financeYearList.addAll(
                            response.data?.finYear ?: arrayListOf()
                        )

                    } else {

                        // On a failed or null response, the rows are cleared and the totals
                        // zeroed. The server's message is shown, or the generic no-network text
                        // when there is none.
                        val items = listOf<Any>()

                        adapter.setTypedData(items)

                        viewModel.ledgerModel
                        viewModel.ledgerModel.opening = 0.0
                        viewModel.ledgerModel.closing = 0.0
                        viewModel.ledgerModel.closingType = null
                        viewModel.ledgerModel.openingType = null
                        sundrydebtorsItemFragmentBinding.invalidateAll()
                        val message = response?.message
                            ?: getString(R.string.default_no_networks_error_message)
                        showAlert(message)

                    }
                    // The financial-year spinner is built once per view, from the list as it stands
                    // after the first successful response.
                    if (!isClicked && response?.status == true) {
                        getFinancialYearList()
                        isClicked = true
                    }

                }
        }
    }


    /**
     * A selection that is not a FinanceYearModel keeps the previously stored year, and its bounds
     * are applied again.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The counter resets only with a new view, so after its first call is skipped, every
        // later selection reloads the report.
        check++
        // The first call comes from the spinner's initial selection and is skipped
        if (check > 1) {

            val value = parent?.selectedItem

            // Marks the spinner as already built, so the reload below does not rebuild it and
            // reset the pick.
            isClicked = true

            if (value is FinanceYearModel)
                viewModel.financialYearListItemModel = value

            viewModel.finYearId = viewModel.financialYearListItemModel?.finyearId
            viewModel.financialYear = viewModel.financialYearListItemModel?.finYear
            viewModel.finFromDate = viewModel.financialYearListItemModel?.fromDate
            viewModel.finToDate = viewModel.financialYearListItemModel?.toDate

            // For the default year, the range runs from one month before today up to today. For
            // any other year, it runs from the first of the year's last month to its end; a year
            // ending 31 Mar gives 1 Mar to 31 Mar. The calendars are not changed, so the pickers
            // still open on their earlier dates.
            if (viewModel.financialYearListItemModel?.isdefaultYear.equals(DefaultFinYear.Y.name)) {
                viewModel.ledgerReportRequestModel.value?.toDate = Date()
                val oneMonthBefore = DateUtil.getOneMonthBefore(viewModel.ledgerReportRequestModel.value?.toDate)
                viewModel.ledgerReportRequestModel.value?.fromDate = oneMonthBefore

            } else {
                viewModel.ledgerReportRequestModel.value?.toDate = viewModel.finToDate
                val firstDateOfMonth = DateUtil.getFirstDateOfMonth(viewModel.finToDate)
                viewModel.ledgerReportRequestModel.value?.fromDate = firstDateOfMonth
            }
            // The request dates were changed without posting, so the bound date fields are
            // refreshed here before the reload.
            sundrydebtorsItemFragmentBinding.invalidateAll()
            getLedgerReport()

        }
    }


}
