/*
 * Shows a ledger report for the creditor passed in through the navigation arguments, limited by a
 * from/to date range and a financial-year dropdown. onCreate seeds the view model's request from
 * its two calendars, and onViewCreated starts the first fetch. Date picks, year selections and
 * swipe refreshes all pass through isValidInput before getLedgerReport runs. getLedgerReport
 * observes the view model's response and fills the list adapter, the opening and closing totals
 * and the year list. The year dropdown is built from the first response that carries years, and
 * the check and isClicked flags separate the fragment's own setup from user choices.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors.sundryCreditorsLedgerReport

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.SundryCreditorsItemFragmentBinding
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.enums.DefaultFinYear
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportResponseModel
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

class SundryCreditorsItemFragment : SwipeListFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: SundryCreditorsItemViewModel
    private lateinit var sundryCreditorsItemFragmentBinding: SundryCreditorsItemFragmentBinding
    private lateinit var arrayAdapter: CustomDropdownAdapter
    /**
     * Counts onItemSelected callbacks since the view was created; only the second and later ones
     * change the range and refetch.
     */
    var check = 0
    /**
     * Set once the dropdown has been filled or the user has picked a year; while it is false, the
     * next response that carries years builds the dropdown.
     */
    var isClicked = false
    /**
     * Always empty here; actionGet passes it to the adapter to clear the rows before a new fetch.
     */
    var listOf: List<Any> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)


        viewModel = ViewModelProvider(this).get(SundryCreditorsItemViewModel::class.java)
        // Missing arguments fall back to empty strings for the two date texts and to null for the
        // creditor, which leaves branch, ledger id and name null.
        viewModel.fromdate = arguments?.let { SundryCreditorsItemFragmentArgs.fromBundle(it).date }
            ?: ""
        viewModel.sundryCreditors =
            arguments?.let { SundryCreditorsItemFragmentArgs.fromBundle(it).sundryCreditors }
        viewModel.toDate =
            arguments?.let { SundryCreditorsItemFragmentArgs.fromBundle(it).todate } ?: ""
        viewModel.branchId = viewModel.sundryCreditors?.brnchID
        viewModel.ledgerId = viewModel.sundryCreditors?.ledgerId
        viewModel.ledgerName = viewModel.sundryCreditors?.ledgerName

        viewModel.ledgerReportRequestModel.value?.toDate = viewModel.mToDateCalendar.time
        // The from calendar is moved to day 1 of its own month, so the initial range runs from
        // that first day to the to calendar's time.
        viewModel.mFromDateCalendar.set(Calendar.DATE, 1)
        val fromDate = viewModel.mFromDateCalendar.time
        viewModel.ledgerReportRequestModel.value?.fromDate = fromDate

        // Until a year list arrives, the validation bounds are the initial range itself, so a
        // picked date outside it is rejected; getFinancialYearList later replaces them with the
        // default year's dates.
        viewModel.finFromDate = viewModel.ledgerReportRequestModel.value?.fromDate
        viewModel.finToDate = viewModel.ledgerReportRequestModel.value?.toDate

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        sundryCreditorsItemFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sundry_creditors_item_fragment,
            container, false
        )

        sundryCreditorsItemFragmentBinding.viewModel = viewModel
        sundryCreditorsItemFragmentBinding.lifecycleOwner = viewLifecycleOwner
        // Both flags are reset with each new view, so a recreated view rebuilds the dropdown from
        // the next response and again skips the first selection callback.
        isClicked = false
        check = 0
        return sundryCreditorsItemFragmentBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.ledgerName?.let { setTitle(this, it) }
        intView(view)


        // All four date taps check connectivity first, because every valid pick sends a request at
        // once; when offline, only the alert is shown.
        sundryCreditorsItemFragmentBinding.fromDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showFromDatePicker()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }


        }

        sundryCreditorsItemFragmentBinding.fromDateIcon.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showFromDatePicker()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }

        }

        sundryCreditorsItemFragmentBinding.toDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showToDatePicker()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }

        sundryCreditorsItemFragmentBinding.toDateIcon.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showToDatePicker()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }




    }

    private fun intView(view: View) {

        // The listener is attached before the dropdown has an adapter; items are only added in
        // getFinancialYearList.
        sundryCreditorsItemFragmentBinding.fieldFinancialyearList?.onItemSelectedListener = this
        // getLedgerReport reads the request dates synchronously, so this first fetch uses whatever
        // range the request holds when the view is created.
        getLedgerReport()

        bindDateView()

    }

    private fun bindDateView() {


        // Rewrites the request dates from the calendars, which drops any range a year selection
        // set, because onItemSelected changes the request but not the calendars.
        viewModel.ledgerReportRequestModel.value?.toDate = viewModel.mToDateCalendar.time
        viewModel.ledgerReportRequestModel.value?.fromDate = viewModel.mFromDateCalendar.time



    }

    /**
     * Builds the dropdown from the view model's year list and selects the entry flagged as the
     * default year; if several entries are flagged, the last one wins, both for the selection and
     * for the fields copied into the view model.
     */
    private fun getFinancialYearList() {
        context?.let {
            arrayAdapter = CustomDropdownAdapter(it, viewModel.financeYearList)
            sundryCreditorsItemFragmentBinding.fieldFinancialyearList.adapter = arrayAdapter

        }
        viewModel.financeYearList.forEach {
            if (it.isdefaultYear == DefaultFinYear.Y.name) {
                viewModel.finYearId = it.finyearId
                viewModel.financialYear = it.finYear
                // These dates become the bounds that isValidInput checks against, replacing the
                // initial month-only bounds.
                viewModel.finFromDate = it.fromDate
                viewModel.finToDate = it.toDate

                val index = arrayAdapter.dataSource.indexOf(it)
                sundryCreditorsItemFragmentBinding.fieldFinancialyearList.setSelection(index)


            }
        }

    }


    /**
     * A swipe refetches the current range without clearing the rows first, unlike a date pick.
     */
    override fun onRefresh() {
        getLedgerReport()
    }

    private fun showFromDatePicker() {
        context?.let {
            // The dialog opens on the calendar's current date, and a pick updates the calendar and
            // the request together so the two stay in step.
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

                    viewModel.mFromDateCalendar.set(year, monthOfYear, dayOfMonth)
                    viewModel.ledgerReportRequestModel.value?.let {

                        it.fromDate = viewModel.mFromDateCalendar.time
                    }
                    // Re-posting the same request object notifies its observers that a field
                    // inside it changed.
                    viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)
                    actionGet()
                },
                viewModel.mFromDateCalendar.get(Calendar.YEAR),
                viewModel.mFromDateCalendar.get(Calendar.MONTH),
                viewModel.mFromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }


    }

    private fun showToDatePicker() {
        context?.let {
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->

                    viewModel.mToDateCalendar.set(year, monthOfYear, dayOfMonth)
                    viewModel.ledgerReportRequestModel.value?.let {
                        it.toDate = viewModel.mToDateCalendar.time
                    }
                    viewModel.ledgerReportRequestModel.postValue(viewModel.ledgerReportRequestModel.value)

                    actionGet()


                },
                viewModel.mToDateCalendar.get(Calendar.YEAR),
                viewModel.mToDateCalendar.get(Calendar.MONTH),
                viewModel.mToDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }
    /**
     * Clears the rows and zeroes the totals on screen before validating, so an invalid pick leaves
     * an empty report with an alert instead of stale figures.
     */
    private fun actionGet() {
        adapter.setTypedData(listOf)
        viewModel.ledgerModel?.opening = 0.0
        viewModel.ledgerModel?.closing = 0.0
        viewModel.ledgerModel?.closingType = null
        viewModel.ledgerModel?.openingType = null
        sundryCreditorsItemFragmentBinding.invalidateAll()

        // getLedgerReport validates again, but when this check fails it is never reached, so only
        // one alert appears.
        if (isValidInput()) {
            getLedgerReport()
        }
    }




    /**
     * Checks the from date before the to date and stops at the first failure, so only one alert is
     * shown. The comparisons are strict, so a date equal to a bound passes, and a range that
     * starts and ends on the same day is valid. Example: with the bounds set to the first of this
     * month through today, picking the last day of the previous month as the from date fails the
     * first check.
     */
    private fun isValidInput(): Boolean {

        val fromDate = viewModel.ledgerReportRequestModel.value?.fromDate
            ?: run {
                showAlert(this, getString(R.string.error_empty_from_date))
                return false
            }
        when {
            fromDate.before(viewModel.finFromDate) ||
                    fromDate.after(viewModel.ledgerReportRequestModel.value?.toDate) -> {
                showAlert(this, getString(R.string.error_invalid_from_date))
                return false
            }
        }

        val toDate = viewModel.ledgerReportRequestModel.value?.toDate
            ?: run {
                showAlert(this, getString(R.string.error_empty_to_date))
                return false
            }

        when {
            toDate.after(viewModel.finToDate)
                    || toDate.before(viewModel.ledgerReportRequestModel.value?.fromDate) -> {
                showAlert(this, getString(R.string.error_invalid_to_date))
                return false
            }
        }

        return true
    }




    private fun getLedgerReport() {

        // A failed check has already shown its alert, so no request is sent for that range.
        if (!isValidInput()) {
            hideProgress(swipeRefreshLayout)
            return
        }
        showProgress(swipeRefreshLayout)
        context?.let {

            val fromDate = viewModel.ledgerReportRequestModel.value?.fromDate
            val toDate = viewModel.ledgerReportRequestModel.value?.toDate

            // Each call observes the LiveData returned for this request, tied to the view's
            // lifecycle, so no callback runs after the view is gone.
            viewModel.getLedgerReport(it, fromDate, toDate)
                .observe(
                    viewLifecycleOwner,
                    Observer<ApiResponse<LedgerReportResponseModel>?> { response ->
                        hideProgress(swipeRefreshLayout)

                        if (response?.status == true) {
                            val ledger = response.data
                            val detailList=ledger?.ledgerlist?.detailList
                            // With no rows, only the totals are copied into the existing
                            // ledgerModel, so nothing shows if it is still null. With rows, the
                            // whole ledger object replaces ledgerModel and the full response is
                            // kept.
                            if (detailList.isNullOrEmpty()) {
                                adapter.setTypedData(ledger?.ledgerlist?.detailList)

                                // Missing totals default to 0.0, so the bound fields show zero.
                                viewModel.ledgerModel?.closing = ledger?.ledgerlist?.closing ?: 0.0
                                viewModel.ledgerModel?.opening = ledger?.ledgerlist?.opening ?: 0.0
                                viewModel.ledgerModel?.closingType = ledger?.ledgerlist?.closingType
                                viewModel.ledgerModel?.openingType = ledger?.ledgerlist?.openingType


                            } else {

                                adapter.setTypedData(ledger?.ledgerlist?.detailList)
                                ledger?.ledgerlist?.apply { viewModel.ledgerModel = this }
                                viewModel.ledgerReportResponseModel = response
                            }

                            sundryCreditorsItemFragmentBinding.invalidateAll()
                            // Detail rows are appended on every response; the years are refilled.
                            viewModel.detailListModel.addAll(detailList ?: emptyList())
                            // The year list is replaced rather than merged, so after a successful
                            // response it matches that response's years.
                            viewModel.financeYearList.clear()
                            viewModel.financeYearList.addAll(ledger?.finYear ?: emptyList())
                        } else {
                            // A failed or null response clears the rows and totals; the alert
                            // shows the server message or, when there is none, the no-network
                            // text.
                            adapter.setTypedData(emptyList())


                            viewModel.ledgerModel?.opening = 0.0
                            viewModel.ledgerModel?.closing = 0.0
                            viewModel.ledgerModel?.closingType = null
                            viewModel.ledgerModel?.openingType = null
                            sundryCreditorsItemFragmentBinding.invalidateAll()
                            showAlert(
                                this,
                                response?.message
                                    ?: getString(R.string.default_no_networks_error_message)
                            )

                        }
                        // The year dropdown is filled once, after the first response that carries
                        // the year list. A user selection also sets the flag, so
                        // a later response never rebuilds the dropdown over the user's choice.
                        if (!isClicked && viewModel.financeYearList.isNotEmpty()) {
                            getFinancialYearList()
                            isClicked = true
                        }

                    })
        }

    }


    /**
     * The counter skips the first callback after each view creation, so only later selections
     * reset the range and refetch.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        check++
        when {
            check > 1 -> {
                val selectedValue = parent?.selectedItem
                // Marks the dropdown as user-driven, so later responses do not rebuild it over
                // this choice.
                isClicked = true

                // If the item is not a FinanceYearModel, the previously stored year is used again.
                if (selectedValue is FinanceYearModel) {
                    viewModel.financialYearListItemModel = selectedValue
                }

                viewModel.finYearId = viewModel.financialYearListItemModel?.finyearId
                viewModel.financialYear = viewModel.financialYearListItemModel?.finYear
                viewModel.finFromDate = viewModel.financialYearListItemModel?.fromDate
                viewModel.finToDate = viewModel.financialYearListItemModel?.toDate


                // The default year gets a range that ends now and starts one month earlier, as
                // computed by DateUtil. Any other year ends on its own end date and starts at the
                // month start that DateUtil derives from that date. The calendars are left
                // unchanged, so the pickers still open on their old dates.
                when (viewModel.financialYearListItemModel?.isdefaultYear) {
                    DefaultFinYear.Y.name -> {
                        viewModel.ledgerReportRequestModel.value?.toDate = Date()
                        val oneMonthBefore =
                            DateUtil.getOneMonthBefore(viewModel.ledgerReportRequestModel.value?.toDate)
                        viewModel.ledgerReportRequestModel.value?.fromDate = oneMonthBefore
                    }
                    else -> {

                        viewModel.ledgerReportRequestModel.value?.toDate = viewModel.finToDate
                        val firstDateOfMonth = DateUtil.getFirstDateOfMonth(viewModel.finToDate)
                        viewModel.ledgerReportRequestModel.value?.fromDate = firstDateOfMonth

                    }

                }


                sundryCreditorsItemFragmentBinding.invalidateAll()
                getLedgerReport()
            }
        }


    }


    /**
     * Having nothing selected leaves the range and the report as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }



}
