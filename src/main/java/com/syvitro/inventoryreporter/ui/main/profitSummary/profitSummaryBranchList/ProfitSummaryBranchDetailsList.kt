/*
 * Shows one branch's profit summary as a tappable list of detail rows and keeps the date or date
 * range it covers in the shared Constants values SELECTED_DATE and SELECTED_TO_DATE. The previous
 * and next buttons, the range picker, a range left in CalanderViewModel and the filter screen each
 * rewrite that selection. profileSummaryBranchListDetails then turns the selection into view-model
 * dates, updates the action-bar subtitle and fills the adapter from the response. When
 * IS_APPLY_CLICKED is set, the plain load returns early and onResume instead requests the filtered
 * summary using dates from the activity-scoped ProfitSummaryFilterViewModel. Tapping a row opens a
 * detail screen, chosen by the row's name, for the same selection.
 */
package com.syvitro.inventoryreporter.ui.main.profitSummary.profitSummaryBranchList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.ProfitSummaryBranchDetailListFragmentBinding
import com.syvitro.inventoryreporter.repo.enum_.ProfitSummaryItemType
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryFilterViewModel
import com.syvitro.inventoryreporter.ui.main.profitsummary.profitSummaryBranchList.ProfitSummaryBranchListViewModel
import com.syvitro.inventoryreporter.util.Constants.IS_APPLY_CLICKED
import com.syvitro.inventoryreporter.util.Constants.IS_DATE_PICKER_SELECTED
import com.syvitro.inventoryreporter.util.Constants.SELECTED_DATE
import com.syvitro.inventoryreporter.util.Constants.SELECTED_TO_DATE
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils.isConnectivityAvailable
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lifecycle order matters here: onCreate sets up the view models and arguments, onCreateView
 * creates the binding that every later step uses, onActivityCreated wires the buttons, and
 * onResume performs the load.
 */
class ProfitSummaryBranchDetailsList : ListFragment() {
    private lateinit var viewModel: ProfitSummaryBranchListViewModel
    private lateinit var profitSummaryBranchDetailListFragmentBinding: ProfitSummaryBranchDetailListFragmentBinding

    private lateinit var calanderViewModel: CalanderViewModel

    /**
     * Kept across presses of the previous button. Each press first resets it from SELECTED_DATE,
     * so only the month it lands on is used.
     */
    val cal: Calendar = Calendar.getInstance()
    private lateinit var filterViewModel: ProfitSummaryFilterViewModel

    companion object {
        /**
         * Argument key read in onActivityCreated for the action-bar title; onResume later sets the
         * title again from viewModel.title.
         */
        const val TITLE = "TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called and the filter
        // item appears.
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the branch, title and dates held there last only as long as
        // this screen.
        viewModel = ViewModelProvider(this).get(ProfitSummaryBranchListViewModel::class.java)
        // Activity-scoped, so the filter screen and this fragment read and write the same
        // instance; this is how applied filter values reach onResume.
        this.filterViewModel = activityViewModels<ProfitSummaryFilterViewModel>().value
        // A new instance starts without a pending filter, so its first onResume takes the plain
        // load path.
        IS_APPLY_CLICKED = false
        // Stays null when the fragment has no arguments; the null check below then leaves branchId
        // and branchName unset.
        viewModel.profitSummary = arguments?.let {
            ProfitSummaryBranchDetailsListArgs.fromBundle(it).profitSummary
        }
        activity?.let {
            // Activity scope lets the calendar screen hand back multiFromDate and multiToDate,
            // which onResume reads.
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
        if (viewModel.profitSummary != null) {
            viewModel.branchId = viewModel.profitSummary?.brnchID
            viewModel.branchName = viewModel.profitSummary?.brnchName
        }

        // Read from the navigation args and applied as the action-bar title on every onResume.
        viewModel.title =
            arguments?.let { ProfitSummaryBranchDetailsListArgs.fromBundle(it).title }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profitSummaryBranchDetailListFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.profit_summary_branch_detail_list_fragment,
                container,
                false
            )
        profitSummaryBranchDetailListFragmentBinding.viewModel = viewModel
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        profitSummaryBranchDetailListFragmentBinding.lifecycleOwner = this
        return profitSummaryBranchDetailListFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        // Today's year, month and day go to the view model; they are not read again in this class.
        val calender = Calendar.getInstance()
        viewModel.year = calender.get(Calendar.YEAR)
        viewModel.month = calender.get(Calendar.MONTH)
        viewModel.dayOfMonth = calender[Calendar.DATE]
        profitSummaryBranchDetailListFragmentBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (isConnectivityAvailable(it)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    // Example: a shown start of 15 March steps to 15 February, and
                    // actionPreviousDate then selects 1 to 28 or 29 February. From 31 March,
                    // Calendar clamps the result to the last day of February.
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }
        profitSummaryBranchDetailListFragmentBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (isConnectivityAvailable(it)) {
                    // Drops any range and moves SELECTED_DATE by one step through
                    // DateUtils.formatDate, so after a month range the selection becomes a single
                    // date.
                    actionNextDate(1)

                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }

        }
        profitSummaryBranchDetailListFragmentBinding.tvDate.setOnClickListener {
            context?.let {
                if (isConnectivityAvailable(it)) {
                    // Connectivity is checked first because a confirmed range triggers a request
                    // at once.
                    showCalanderView()
                } else {
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }
        // A single-day selection leaves SELECTED_TO_DATE null or empty, so toDate falls back to
        // SELECTED_DATE and both ends are the same day.
        viewModel.fromDate = SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        viewModel.toDate = (SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }

        (activity as MainActivity).supportActionBar?.subtitle =
            viewModel.branchName + "-" + viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } + "-" + viewModel.toDate?.let {
                DateUtils.getFormatedDate(it)
            }

    }

    /**
     * Each row type maps to one navigation action. Rows whose name matches none of the strings
     * below, and objects other than DetailListDataModel, do nothing. Every action gets
     * SELECTED_DATE as the start and toDate as the end, plus whatever branch, cashbook or damage
     * data its screen needs.
     */
    override fun onClickItem(obj: Any, position: Int, actionView: View) {
        super.onClickItem(obj, position, actionView)
        context?.let { context ->
            if (isConnectivityAvailable(context)) {
                // End of the selected range, or the single selected date
                var toDate =
                    if (SELECTED_TO_DATE.isNullOrEmpty()) SELECTED_DATE else SELECTED_TO_DATE
                when (obj) {
                    is DetailListDataModel -> {
                        // Matched on the exact text of the row name, so a row whose label changes
                        // in case or wording stops navigating. The Expense row opens the day book
                        // and is the only action given viewModel.cashbook.
                        when (obj.name) {
                            "Sales" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionSales(
                                        resources.getString(R.string.sales),
                                        SELECTED_DATE,
                                        viewModel.branch,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                            "Expense" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionDaybook(
                                        resources.getString(R.string.day_book),
                                        SELECTED_DATE,
                                        viewModel.cashbook,
                                        viewModel.branch,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                            "Actual Purchase" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionActualPurchase(
                                        resources.getString(R.string.actual_purchase),
                                        SELECTED_DATE,
                                        viewModel.profitSummary,
                                        toDate
                                       )
                                )
                            "Sundry Debtors" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionSundryDebtors(
                                        resources.getString(R.string.sundry_debtors),
                                        SELECTED_DATE,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                            "Sundry Creditors" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionSundryCreditors(
                                        resources.getString(R.string.sundry_creditors),
                                        SELECTED_DATE,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                            "Cash Variation" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionCashVariation(
                                        resources.getString(R.string.cash_variation),
                                        SELECTED_DATE,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                            "Damage" ->
                                findNavController().navigate(
                                    ProfitSummaryBranchDetailsListDirections.actionDamage(
                                        resources.getString(R.string.damage),
                                        SELECTED_DATE,
                                        viewModel.damage,
                                        viewModel.branch,
                                        viewModel.profitSummary,
                                        toDate
                                    )
                                )
                        }
                    }

                }
            } else {
                showAlert(getString(R.string.default_no_networks_error_message))
            }
        }
    }

    /**
     * Same steps as the first branch of onResume: show the selection in tvDate, defaulting
     * SELECTED_DATE to today's formatted date when it is empty, then load unless
     * IS_DATE_PICKER_SELECTED is set.
     */
    private fun loadData() {
        if (!SELECTED_DATE.isNullOrEmpty()) {
            if (SELECTED_TO_DATE.isNullOrEmpty())
                profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
            else
                checkIsDateSame()
        } else {
            SELECTED_DATE = DateUtils.formatedDate()
            profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
        }
        if (!IS_DATE_PICKER_SELECTED) {
            profileSummaryBranchListDetails()
        }
    }

    /**
     * A range whose two ends are equal, as when the picker returns the same day twice, is
     * collapsed to a single date by clearing SELECTED_TO_DATE, so later reads of the end date fall
     * back to SELECTED_DATE. Both paths reload the list.
     */
    private fun checkIsDateSame() {
        if (SELECTED_DATE == SELECTED_TO_DATE) {
            SELECTED_TO_DATE = null
            profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
            profileSummaryBranchListDetails()
        } else {
            profitSummaryBranchDetailListFragmentBinding.tvDate.text =
                SELECTED_DATE + "-" + SELECTED_TO_DATE
            profileSummaryBranchListDetails()
        }
    }

    private fun showCalanderView() {
        // A range picker, so its positive result is a Pair of start and end epoch milliseconds.
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
        val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
        val manager = activity?.supportFragmentManager
        // Shown on the activity's fragment manager, using the picker's own string as its tag.
        picker.show(manager!!, picker.toString())
        picker.addOnPositiveButtonClickListener {
            // DateUtils.getDate turns each millisecond value into the string stored in
            // SELECTED_DATE and SELECTED_TO_DATE; checkIsDateSame then shows and loads the new
            // range.
            SELECTED_DATE = DateUtils.getDate(it.first)
            SELECTED_TO_DATE = DateUtils.getDate(it.second)
            checkIsDateSame()
        }
    }

    private fun actionNextDate(daysAgo: Int) {
        // Cleared first so the load below treats the selection as a single date.
        SELECTED_TO_DATE = null
        SELECTED_DATE = DateUtils.formatDate(SELECTED_DATE.toString(), 1)
        profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
        profileSummaryBranchListDetails()
    }

    // Selects the whole month that cal currently points to
    private fun actionPreviousDate() {
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Uses the device's default locale, so the month abbreviation in tvDate and in the stored
        // selection follows the device language.
        val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val firstDayOfMonth = cal.time
        // getActualMaximum gives the real length of the month: 28 or 29 for February, and 30 or 31
        // for other months.
        val lastDaOfMonth = cal.getActualMaximum(Calendar.DATE)
        cal.set(Calendar.DAY_OF_MONTH, lastDaOfMonth)
        val lastDayOfMonth = cal.time
        SELECTED_DATE = format.format(firstDayOfMonth)
        SELECTED_TO_DATE = format.format(lastDayOfMonth)
        profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE + "-" + SELECTED_TO_DATE
        profileSummaryBranchListDetails()
    }


    /**
     * The single loader for the plain summary. It converts the current selection into
     * viewModel.fromDate and toDate, rewrites the subtitle as branch, start and end, then observes
     * the view-model request. On success the adapter gets the detail list; on failure the list is
     * cleared and an alert shows the response message or, if there is none, the no-network text.
     */
    private fun profileSummaryBranchListDetails() {
        // After Apply on the filter only its request in onResume fills the list.
        if (IS_APPLY_CLICKED) return
        try {
            // Clearing the picker flag lets the check in loadData pass on its next call.
            IS_DATE_PICKER_SELECTED = false
            showProgressWheel()
            viewModel.toDate =
                if (SELECTED_TO_DATE.isNullOrEmpty()) SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) } else SELECTED_TO_DATE?.let { DateUtils.formatedStringToDate(it) }
            viewModel.fromDate = SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
            (activity as MainActivity).supportActionBar?.subtitle =
                viewModel.branchName + "-" + viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } + "-" + viewModel.toDate?.let {
                    DateUtils.getFormatedDate(it)
                }
            context?.let {
                // Only toDate is passed as an argument; fromDate reaches the request only through
                // the view model. Observing with viewLifecycleOwner drops the observer when the
                // view is destroyed.
                viewModel.profitSummaryDetails(it, viewModel.toDate).observe(
                    viewLifecycleOwner,
                    { response ->
                        try {
                            hideProgressWheel()
                            if (response.status) {
                                adapter.setTypedData(response?.data?.detailList)
                            } else {
                                adapter.setTypedData(listOf())
                                showAlert(response?.message ?: getString(R.string.default_no_networks_error_message))
                            }
                        } catch (ex: Exception) {
                            // An exception while applying the response still hides the progress
                            // wheel, so the screen is not left blocked.
                            hideProgressWheel()
                        }
                    })
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the title on every return, overwriting the one set from the TITLE argument.
        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title
        // A range chosen on the calendar screen replaces the current selection
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty()) {
            if (!SELECTED_DATE.isNullOrEmpty()) {
                if (SELECTED_TO_DATE.isNullOrEmpty())
                    profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
                else
                    checkIsDateSame()
            } else {
                SELECTED_DATE = DateUtils.formatedDate()
                profitSummaryBranchDetailListFragmentBinding.tvDate.text = SELECTED_DATE
            }
            if (!IS_APPLY_CLICKED) {
                profileSummaryBranchListDetails()
            }
        } else {
            // The calendar values are cleared after use, so a handed-back range applies on one
            // resume only.
            SELECTED_DATE = calanderViewModel.multiFromDate
            SELECTED_TO_DATE = calanderViewModel.multiToDate
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkIsDateSame()
            profileSummaryBranchListDetails()
        }
        if (IS_APPLY_CLICKED) {
            // Filter dates are epoch milliseconds; a missing value falls back to the current time.
            SELECTED_DATE =
                DateUtils.getDate(filterViewModel.fromDate ?: System.currentTimeMillis())
            SELECTED_TO_DATE =
                DateUtils.getDate(filterViewModel.toDate ?: System.currentTimeMillis())
            // Runs while IS_APPLY_CLICKED is still true, so its plain load returns early and only
            // the filtered request below fills the list. The flag is cleared right after this
            // call.
            checkIsDateSame()
            IS_APPLY_CLICKED = false
            viewModel.fromDate = SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
            viewModel.toDate = SELECTED_TO_DATE?.let { DateUtils.formatedStringToDate(it) }
            showProgressWheel()
            // Here a missing filter date is formatted from 0 rather than from the current time,
            // and a missing item type becomes AllItems.
            viewModel.profitSummaryFilter(
                filterViewModel.branchId,
                DateUtils.getDateFormat(filterViewModel.fromDate ?: 0),
                DateUtils.getDateFormat(filterViewModel.toDate ?: 0),
                filterViewModel.itemType ?: ProfitSummaryItemType.AllItems.value,
                filterViewModel.ledgerId
            ).observe(viewLifecycleOwner, { response ->
                hideProgressWheel()
                if (response.status) {
                    adapter.setTypedData(response?.data?.detailList)
                } else {
                    adapter.setTypedData(listOf())
                    showAlert(response?.message ?: getString(R.string.default_no_networks_error_message))
                }
            })
            // Replaced only when the filter has a branch name, and then shows just the branch and
            // the start date.
            filterViewModel.branchName?.let {
                (activity as MainActivity).supportActionBar?.subtitle = it+"-"+ SELECTED_DATE
            }
        }
    }

    /**
     * Adds the filter item to the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true to mark the tap as handled; other items go to the superclass.
            R.id.menu_filter -> {
                actionFilter()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the filter screen seeded with the current range in milliseconds, using the current
     * time where a date is unset, together with the branch's profitSummary.
     */
    private fun actionFilter() {
        context?.let {
            if (isConnectivityAvailable(it)) {
                findNavController().navigate(
                    ProfitSummaryBranchDetailsListDirections.actionProfitsummaryFilter(
                        resources.getString(R.string.profit_summary),
                        viewModel.fromDate?.time ?: System.currentTimeMillis(),
                        viewModel.toDate?.time ?: System.currentTimeMillis(),
                        viewModel.profitSummary
                    )
                )
            } else {
                showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

    }

}
