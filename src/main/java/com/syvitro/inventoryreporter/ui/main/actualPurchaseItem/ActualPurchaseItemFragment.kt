/*
 * Shows the purchase items for one ledger over a chosen day or date range, and reloads the list
 * whenever that range changes. The range lives in the Constants.SELECTED_DATE and
 * Constants.SELECTED_TO_DATE strings rather than in this fragment, and an empty to-date means a
 * single day. Navigation arguments seed the view model in onCreate, and onActivityCreated wires
 * the arrow and date controls. Every change ends in profileSummaryBranchListDetails, which turns
 * the strings into fromDate and toDate, updates the subtitle and feeds the fetched list to the
 * adapter. A range left in the activity-scoped CalanderViewModel is taken over in onResume.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchaseItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.ActualPurchaseItemFragmentBinding
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActualPurchaseItemFragment : ListFragment() {

    companion object {
        /**
         * Argument key read in onActivityCreated to set the action bar title; onResume later sets
         * the title from viewModel.title, which comes from the navigation arguments instead.
         */
        const val TITLE = "TITLE"
    }

    private lateinit var actualPurchaseItemFragmentBinding: ActualPurchaseItemFragmentBinding
    private lateinit var viewModel: ActualPurchaseItemViewModel
    private lateinit var calanderViewModel: CalanderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // ViewModelProvider(this) keeps the same ActualPurchaseItemViewModel for this fragment
        // across configuration changes, so the values stored on it here survive a rotation.
        viewModel = ViewModelProvider(this).get(ActualPurchaseItemViewModel::class.java)
        viewModel.actualPurchaseData =
            arguments?.let { ActualPurchaseItemFragmentArgs.fromBundle(it).actualPurchase }
        // Scoped to the activity, so this CalanderViewModel is the same instance other fragments
        // of that activity get; onResume reads its multiFromDate and multiToDate.
        this@ActualPurchaseItemFragment.activity?.let {
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }

        // The branch id, ledger id and ledger name come only from the passed actualPurchase;
        // without it they keep whatever the view model already holds. The ledger name later heads
        // the subtitle.
        if (viewModel.actualPurchaseData != null) {
            viewModel.branchId = viewModel.actualPurchaseData?.brnchId
            viewModel.ledgerId = viewModel.actualPurchaseData?.ledgerId
            viewModel.ledgerName = viewModel.actualPurchaseData?.ledgerName
        }

        viewModel.title = arguments?.let { ActualPurchaseItemFragmentArgs.fromBundle(it).title }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        actualPurchaseItemFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.actual_purchase_item_fragment, container, false)
        actualPurchaseItemFragmentBinding.viewModel = viewModel
        actualPurchaseItemFragmentBinding.lifecycleOwner = this
        return actualPurchaseItemFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is again scoped to this fragment, so this returns the instance stored in
        // onCreate.
        viewModel = ViewModelProvider(this).get(ActualPurchaseItemViewModel::class.java)
        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title

        // Today's year, month and day are stored on the view model; the month is zero-based, as
        // Calendar returns it.
        val calendar = Calendar.getInstance()
        viewModel.year = calendar[Calendar.YEAR]
        viewModel.month = calendar[Calendar.MONTH]
        viewModel.dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        //Calender view
        actualPurchaseItemFragmentBinding.actionPreviousDate.setOnClickListener {
            this@ActualPurchaseItemFragment.context?.let {
                // Each date control checks connectivity first; without a network it only shows an
                // alert and leaves the selected dates unchanged.
                if (Utils.isConnectivityAvailable(it)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    // Example: when the shown start date is in March, cal moves to February and
                    // actionPreviousDate fills all of February.
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else {
                    showAlert(
                        this@ActualPurchaseItemFragment,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }

        actualPurchaseItemFragmentBinding.actionNextDate.setOnClickListener {
            this@ActualPurchaseItemFragment.context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    // Moves the single selected day forward by one and drops any range end.
                    actionNextDate(1)
                } else {
                    showAlert(
                        this@ActualPurchaseItemFragment,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }

        actualPurchaseItemFragmentBinding.tvDate.setOnClickListener {
            this@ActualPurchaseItemFragment.context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showCalanderView()
                } else {
                    showAlert(
                        this@ActualPurchaseItemFragment,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }
        viewModel.fromDate =Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        loadData()
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        // With no range end, the to-date falls back to the start date, so a single day gives equal
        // fromDate and toDate for the subtitle.
        viewModel.toDate = (Constants.SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: Constants.SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }

        (activity as MainActivity).supportActionBar?.subtitle = "${viewModel.ledgerName}-" +
                "${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-" +
                "${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
    }

    /**
     * Kept between presses of the previous arrow; actionPreviousDate leaves it on the last day of
     * the month it filled.
     */
    val cal = Calendar.getInstance()

    private fun loadData() {
        // With no start date yet, the value from DateUtils.formatedDate() is stored so that later
        // steps always have a start. A stored range goes through checkIsDateSame, which also loads
        // the list.
        if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            } else {
                checkIsDateSame()
            }
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        }
        // When IS_DATE_PICKER_SELECTED is true, this load is skipped;
        // profileSummaryBranchListDetails resets the flag to false, so the skip lasts only until
        // the next load.
        if (!Constants.IS_DATE_PICKER_SELECTED) {
            profileSummaryBranchListDetails()
        }
    }

    private fun checkIsDateSame() {
        // A range whose ends are equal is collapsed to one day by clearing SELECTED_TO_DATE, so
        // the text shows one date rather than the same date twice; both branches reload the list.
        if (Constants.SELECTED_DATE != Constants.SELECTED_TO_DATE) {
            actualPurchaseItemFragmentBinding.tvDate.text =
                Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
            profileSummaryBranchListDetails()
        } else {
            Constants.SELECTED_TO_DATE = null
            actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            profileSummaryBranchListDetails()
        }
    }

    private fun showCalanderView() {
        // Calendar view
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()
        picker.show(activity?.supportFragmentManager!!, picker.toString())

        // The range picker's selection is a pair of epoch-millisecond values; DateUtils.getDate
        // turns each one into the stored date strings before checkIsDateSame shows and loads them.
        // This runs only when the user confirms the picker.
        picker.addOnPositiveButtonClickListener { selection ->
            Constants.SELECTED_DATE = DateUtils.getDate(selection.first!!)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(selection.second!!)
            checkIsDateSame()
        }
    }

    //Next date
    private fun actionNextDate(days: Int) {
        // Clearing the range end first makes the result a single day.
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = Constants.SELECTED_DATE.toString()
            .let { DateUtils.formatDate(it, days) }
        actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        profileSummaryBranchListDetails()
    }

    //Previous date
    private fun actionPreviousDate() {
        // The day is set to 1 to read the first day, then to getActualMaximum for the same month,
        // so the range spans 28 to 31 days as that month needs; a leap-year February ends on the
        // 29th. Both ends are formatted as dd-MMM-yyyy in the default locale.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val firstDayOfMonth = cal.time
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))

        val lastDayOfMonth = cal.time
        Constants.SELECTED_DATE = formatter.format(firstDayOfMonth)
        Constants.SELECTED_TO_DATE = formatter.format(lastDayOfMonth)

        actualPurchaseItemFragmentBinding.tvDate.text =
            Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
        profileSummaryBranchListDetails()
    }


    private fun profileSummaryBranchListDetails() {
        // Resetting the flag here ends any skip requested through IS_DATE_PICKER_SELECTED once a
        // load actually starts.
        Constants.IS_DATE_PICKER_SELECTED = false
        showProgressWheel(this)
        // An empty range end makes toDate equal to the start date, so the request covers one day.
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            viewModel.toDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        } else {
            viewModel.toDate =
                Constants.SELECTED_TO_DATE?.let { DateUtils.formatedStringToDate(it) }
        }

        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        (activity as MainActivity).supportActionBar?.subtitle = "${viewModel.ledgerName}-" +
                "${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-" +
                "${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
        val currentContext = context
        if (currentContext != null) {
            // The request gets the context and toDate, and the result is observed with
            // viewLifecycleOwner so that updates stop when the view is destroyed.
            viewModel.actualPurchaseItem(currentContext, viewModel.toDate)
                .observe(viewLifecycleOwner, { response ->
                    hideProgressWheel()
                    // On success the adapter gets the detail list; on failure it gets an empty
                    // list, clearing old rows, and the response message or a default text is
                    // shown.
                    if (response.status) {
                        adapter.setTypedData(response?.data?.detailList)
                    } else {
                        val emptyList = ArrayList<ActualPurchaseItem>()
                        adapter.setTypedData(emptyList)
                        showAlert(
                            this@ActualPurchaseItemFragment,
                            response.message ?: "Please connect to the internet and try again."
                        )
                    }
                    hideProgressWheel()
                })
        }
    }

    override fun onResume() {
        super.onResume()
        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title
        // A range left in CalanderViewModel takes priority; both fields are cleared after copying,
        // so it is applied only once.
        if (!calanderViewModel.multiFromDate.isNullOrEmpty() || !calanderViewModel.multiToDate.isNullOrEmpty()) {
            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkIsDateSame()
            profileSummaryBranchListDetails()
        } else {
            // Otherwise the date text is restored from the stored dates, as loadData does; a
            // single stored day is shown without reloading.
            if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
                } else {
                    checkIsDateSame()
                }
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                actualPurchaseItemFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            }
        }
    }
}
