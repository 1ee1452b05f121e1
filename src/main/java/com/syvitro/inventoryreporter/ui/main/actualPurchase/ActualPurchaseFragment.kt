/*
 * Shows a branch's purchase details for a chosen day or date range, and opens a detail screen when
 * a row of type Detail is tapped. The current selection lives in the global
 * Constants.SELECTED_DATE and SELECTED_TO_DATE strings, where a null or empty to-date means a
 * single day. Each date control (step forward, jump to the previous month, pick a range) writes
 * those strings, redraws tvDate and calls profileSummaryBranchListDetails. That method copies the
 * strings into the view model's fromDate and toDate, updates the subtitle and loads the result
 * into the adapter. Dates chosen on the calendar screen arrive through the activity-scoped
 * CalanderViewModel and are taken over in onResume.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.ActualPurchaseFragmentBinding
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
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
import java.util.Date
import java.util.Locale

class ActualPurchaseFragment : ListFragment() {

    companion object {
        /**
         * Argument key read in onActivityCreated for the action bar title; onResume then sets the
         * title again from viewModel.title, which comes from the navigation args.
         */
        const val TITLE = "TITLE"
    }

    private lateinit var viewModel: ActualPurchaseViewModel
    private lateinit var actualPurchaseFragmentBinding: ActualPurchaseFragmentBinding
    /**
     * Scoped to the activity rather than this fragment, so the calendar screen can leave
     * multiFromDate and multiToDate here for onResume to pick up.
     */
    private lateinit var calanderViewModel: CalanderViewModel

    /**
     * Kept across presses of the previous button; it is reset from SELECTED_DATE before each step,
     * and keeps its last position when SELECTED_DATE is null or cannot be parsed.
     */
    val cal: Calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(ActualPurchaseViewModel::class.java)
        // branchList is null when no arguments were passed; branchId and branchName then stay
        // unset, and the subtitle template prints "null" for the branch.
        viewModel.branchList = arguments?.let { ActualPurchaseFragmentArgs.fromBundle(it).profitSummary }
        activity?.let {
            calanderViewModel =
                ViewModelProvider(it).get(CalanderViewModel::class.java)

        }

        if (viewModel.branchList != null) {
            viewModel.branchId = viewModel.branchList?.brnchID
            viewModel.branchName = viewModel.branchList?.brnchName
        }
        viewModel.title = arguments?.let { ActualPurchaseFragmentArgs.fromBundle(it).title }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        actualPurchaseFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.actual_purchase_fragment, container, false
        )
        actualPurchaseFragmentBinding.viewModel = viewModel
        actualPurchaseFragmentBinding.lifecycleOwner = this
        return actualPurchaseFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ActualPurchaseViewModel::class.java)

        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        val c = Calendar.getInstance()
        // Today's date is stored on the view model; nothing in this fragment reads year, month or
        // dayOfMonth back.
        viewModel.year = c.get(Calendar.YEAR)
        viewModel.month = c.get(Calendar.MONTH)
        viewModel.dayOfMonth = c.get(Calendar.DAY_OF_MONTH)

        actualPurchaseFragmentBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    // Example: with the screen on the 15th of March, cal moves to the 15th of
                    // February here, and actionPreviousDate widens that to the 1st through the
                    // 28th, or the 29th in a leap year.
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else
                    showAlert(this, getString(R.string.default_no_networks_error_message))
            }

        }

        actualPurchaseFragmentBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    // Advances SELECTED_DATE through DateUtils.formatDate and drops any to-date,
                    // so after a month view the step starts from that month's first day, not its
                    // last.
                    actionNextDate(1)
                else
                    showAlert(this, getString(R.string.default_no_networks_error_message))
            }

        }
        actualPurchaseFragmentBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    showCalanderView()
                else
                    showAlert(this, getString(R.string.default_no_networks_error_message))
            }
        }
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        loadData()
        // Read again because loadData may have replaced an empty SELECTED_DATE with
        // DateUtils.formatedDate().
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        // With no to-date, toDate falls back to the start date, so a single day still shows as a
        // from-to pair in the subtitle.
        viewModel.toDate = (Constants.SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: Constants.SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }

        (activity as MainActivity).supportActionBar?.subtitle =
            "${viewModel.branchName}-${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
    }

    override fun onClickItem(item: Any, position: Int, actionView: View) {
        super.onClickItem(item, position, actionView)
        context?.let {
            if (Utils.isConnectivityAvailable(it)) {

                if (item is Detail) {
                    // Same fallback as the list load: without a to-date, the detail screen gets
                    // the start date as both ends.
                    val toDate = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
                    val date = resources.getString(R.string.actual_purchase)
                    findNavController().navigate(
                        ActualPurchaseFragmentDirections.actionActualPurcahseItem(
                            date,
                            Constants.SELECTED_DATE,
                            item,
                            toDate
                        )
                    )
                }
            } else
                showAlert(this, getString(R.string.default_no_networks_error_message))
        }

    }

    /**
     * Shows the current selection on tvDate, defaulting to DateUtils.formatedDate() when there is
     * none. It then loads the list unless IS_DATE_PICKER_SELECTED is set; for a range,
     * checkIsDateSame has already loaded it once.
     */
    private fun loadData() {
        if (Constants.SELECTED_DATE.isNullOrEmpty().not()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            } else {
                checkIsDateSame()
            }
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        }
        if (!Constants.IS_DATE_PICKER_SELECTED) {
            profileSummaryBranchListDetails()
        }
    }

    /**
     * Collapses a range whose two ends are equal into a single day by clearing SELECTED_TO_DATE,
     * so every later empty-to-date test treats it as one day. Either branch then redraws tvDate
     * and reloads the list.
     */
    private fun checkIsDateSame() {

        if (Constants.SELECTED_DATE.equals(Constants.SELECTED_TO_DATE)) {
            Constants.SELECTED_TO_DATE = null
            actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            profileSummaryBranchListDetails()
        } else {
            actualPurchaseFragmentBinding.tvDate.text =
                "${Constants.SELECTED_DATE}-${Constants.SELECTED_TO_DATE}"
            profileSummaryBranchListDetails()
        }
    }

    //Click the tvDate and show the Calendar
    private fun showCalanderView() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()
        // The listener runs only when the user confirms; both ends of the chosen range are forced
        // non-null with !! before DateUtils.getDate turns them into strings.
        picker.show(activity?.supportFragmentManager!!, picker.toString())
        picker.addOnPositiveButtonClickListener {
            Constants.SELECTED_DATE = DateUtils.getDate(it.first!!)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second!!)
            checkIsDateSame()
        }
    }

    private fun actionNextDate(i: Int) {
        // Clearing the to-date first makes the result a single day whatever was shown before.
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)
        actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        profileSummaryBranchListDetails()
    }

    private fun actionPreviousDate() {
        // Day 1 gives the month's first day; getActualMaximum then gives its real last day, 28 to
        // 31 depending on the month and leap year.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val startDOfMonth: Date = cal.getTime()

        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDOfMonth: Date = cal.getTime()

        // Written as dd-MMM-yyyy in the device locale; the previous button parses SELECTED_DATE
        // back with DateUtils.formatedStringToDate on its next press.
        Constants.SELECTED_DATE = simpleDateFormat.format(startDOfMonth)
        Constants.SELECTED_TO_DATE = simpleDateFormat.format(endDOfMonth)
        actualPurchaseFragmentBinding.tvDate.text =
            "${Constants.SELECTED_DATE}-${Constants.SELECTED_TO_DATE}"
        profileSummaryBranchListDetails()
    }

    /**
     * Reloads the list for the current selection. It clears IS_DATE_PICKER_SELECTED, so the next
     * loadData will fetch again. fromDate is stored on the view model, while toDate is also passed
     * to actualPurchase directly.
     */
    private fun profileSummaryBranchListDetails() {
        Constants.IS_DATE_PICKER_SELECTED = false
        showProgressWheel()
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty())
            viewModel.toDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        else
            viewModel.toDate = Constants.SELECTED_TO_DATE?.let { DateUtils.formatedStringToDate(it) }
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        (activity as MainActivity).supportActionBar?.subtitle =
            "${viewModel.branchName}-${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
        context?.let { it ->
            viewModel.actualPurchase(it, viewModel.toDate).observe(
                viewLifecycleOwner
            ) {
                hideProgressWheel()
                if (it.status) {
                    adapter.setTypedData(it.data?.detailList)

                } else {
                    // On failure the list is emptied, so rows from an earlier range do not stay on
                    // screen beside the error.
                    val data = ArrayList<Detail>()
                    adapter.setTypedData(data)
                    showAlert(
                        this,
                        it.message ?: "Please connect to the internet and try again."
                    )
                }

                hideProgressWheel()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title

        // Dates left by the calendar screen take priority; they are cleared right after copying,
        // so later resumes do not apply them again.
        if (!calanderViewModel.multiFromDate.isNullOrEmpty() || !calanderViewModel.multiToDate.isNullOrEmpty()) {

            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkIsDateSame()
            profileSummaryBranchListDetails()

        } else {
            // Otherwise tvDate is only restored from the global selection. A single day is not
            // reloaded here, while a range goes through checkIsDateSame, which reloads it.
            if (Constants.SELECTED_DATE.isNullOrEmpty().not()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty())
                    actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
                else
                    checkIsDateSame()
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                actualPurchaseFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            }

        }

    }
}
