/*
 * Shows the sundry debtors list for one branch over a single date or a date range, and lets the
 * user change that range. The range lives in the shared Constants.SELECTED_DATE and
 * SELECTED_TO_DATE strings, so it carries across screens. The previous, next and picker controls,
 * loadData and onResume all rewrite these strings and then call profileSummaryBranchListDetails.
 * That method turns the strings into the view model's fromDate and toDate, updates the action bar
 * subtitle and observes the fetch result into the list adapter. A range chosen on another screen
 * arrives through the activity-scoped CalanderViewModel and is consumed once in onResume.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.SundryDebtorsDataFragmentBinding
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsResponseModel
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

class SundryDebtorsDataFragment : ListFragment() {
    /**
     * Persists across presses of the previous-date button; if SELECTED_DATE is null when pressed,
     * stepping continues from wherever cal last stood, starting from the current time.
     */
    val cal: Calendar = Calendar.getInstance()
    private lateinit var sundryDebtorsDataFragmentBinding: SundryDebtorsDataFragmentBinding
    private lateinit var viewModel: SundryDebtorsDataViewModel
    /**
     * Scoped to the activity rather than this fragment, so dates left in it by another screen are
     * visible here in onResume.
     */
    private lateinit var calanderViewModel: CalanderViewModel

    companion object {
        /**
         * Argument key read in onActivityCreated for the first action bar title; onResume later
         * replaces that title with viewModel.title.
         */
        const val TITLE = "TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Fragment-scoped, so the same instance survives configuration changes and is returned
        // again by the lookup in onActivityCreated.
        viewModel = ViewModelProvider(this).get(SundryDebtorsDataViewModel::class.java)
        viewModel.branchList = arguments?.let { SundryDebtorsDataFragmentArgs.fromBundle(it).profitSummary }
        activity?.let {
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
        // Branch id and name are copied only when the profitSummary argument is present; otherwise
        // they keep whatever the view model already holds.
        if (viewModel.branchList != null) {
            viewModel.branchId = viewModel.branchList?.brnchID
            viewModel.branchName = viewModel.branchList?.brnchName
        }
        viewModel.title = arguments?.let { SundryDebtorsDataFragmentArgs.fromBundle(it).title }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        sundryDebtorsDataFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.sundry_debtors_data_fragment,
                container,
                false
            )
        sundryDebtorsDataFragmentBinding.viewModel = viewModel
        // Lets LiveData fields that the layout reads through viewModel refresh while this fragment
        // is alive.
        sundryDebtorsDataFragmentBinding.lifecycleOwner = this
        return sundryDebtorsDataFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SundryDebtorsDataViewModel::class.java)
        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        val instance = Calendar.getInstance()
        // Seeds the view model's day fields with today's date each time the activity is created.
        viewModel.year = instance[Calendar.YEAR]
        viewModel.month = instance[Calendar.MONTH]
        viewModel.dayOfMonth = instance[Calendar.DAY_OF_MONTH]
        sundryDebtorsDataFragmentBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        sundryDebtorsDataFragmentBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionNextDate(1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        sundryDebtorsDataFragmentBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showCalanderView()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        loadData()

        // loadData may fill an empty SELECTED_DATE with today's date, so fromDate is read again
        // right after it.
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        // The to-date falls back to SELECTED_DATE when no range end is set, so a single day yields
        // equal fromDate and toDate.
        viewModel.toDate = (Constants.SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: Constants.SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }
        val supportActionBar: ActionBar? = (activity as MainActivity).supportActionBar
        supportActionBar?.subtitle =
            viewModel.branchName + "-" + viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } + "-" +
                    viewModel.toDate?.let { DateUtils.getFormatedDate(it) }
    }

    override fun onClickItem(item: Any, position: Int, actionView: View) {
        super.onClickItem(item, position, actionView)
        context?.let {
            if (Utils.isConnectivityAvailable(it)) {
                // The end date sent on is the range end, or the single selected day when no range
                // is set; the start is always SELECTED_DATE.
                val date = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    Constants.SELECTED_DATE
                } else {
                    Constants.SELECTED_TO_DATE
                }
                if (item is SundryDebtors) {
                    // A null ledger id counts as 0, so rows without a positive ledger id do
                    // nothing when tapped; offline taps are also ignored without an alert.
                    if ((item.ledgerId ?: 0L) > 0L) {
                        findNavController().navigate(
                            SundryDebtorsDataFragmentDirections.actionSundryDebtorsItemFragment(
                                resources.getString(R.string.ledger_report),
                                Constants.SELECTED_DATE,
                                item,
                                date
                            )
                        )
                    }
                }
            }
        }
    }

    private fun loadData() {
        // Shows the current selection: a lone date as is, a range through checkIsDateSame (which
        // fetches by itself), or today's date when nothing has been chosen yet.
        if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            } else {
                checkIsDateSame()
            }
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        }
        // While the picker flag is set the fetch is skipped here; profileSummaryBranchListDetails
        // clears the flag whenever it runs.
        if (!Constants.IS_DATE_PICKER_SELECTED) {
            profileSummaryBranchListDetails()
        }
    }

    private fun checkIsDateSame() {
        // A range whose ends match is collapsed to a single date by clearing SELECTED_TO_DATE, so
        // later screens treat it as one day; both branches then reload the list.
        if (Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE) {
            Constants.SELECTED_TO_DATE = null
            sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            profileSummaryBranchListDetails()
        } else {
            sundryDebtorsDataFragmentBinding.tvDate.text =
                Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
            profileSummaryBranchListDetails()
        }
    }

    private fun showCalanderView() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()
        // Requires an attached activity, since the non-null assertion throws when the fragment
        // manager cannot be reached.
        picker.show(activity?.supportFragmentManager!!, picker.toString())
        picker.addOnPositiveButtonClickListener {
            // The selection is a pair of UTC millisecond values for start and end. Each one is
            // turned into the shared date string before checkIsDateSame decides between a single
            // day and a range.
            Constants.SELECTED_DATE = DateUtils.getDate(it.first)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second)
            checkIsDateSame()
        }
    }

    private fun actionNextDate(value: Int) {
        // Any range is dropped first, so the result is always a single day derived from the
        // current SELECTED_DATE by DateUtils.formatDate.
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE =
            DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)
        sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        profileSummaryBranchListDetails()
    }

    private fun actionPreviousDate() {
        // Reads the whole month around cal: setting day 1 gives the first date, then
        // getActualMaximum gives the last. Example: SELECTED_DATE 10-Apr-2024 moves cal to
        // 10-Mar-2024, giving 01-Mar-2024 to 31-Mar-2024; in February of a leap year the last day
        // is 29.
        cal[Calendar.DAY_OF_MONTH] = 1
        // Month abbreviations follow the device locale, so the stored strings differ between
        // locales.
        val monthDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val monthFirstDate = cal.time
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val monthLastDate = cal.time
        Constants.SELECTED_DATE = monthDate.format(monthFirstDate)
        Constants.SELECTED_TO_DATE =
            monthDate.format(monthLastDate)
        sundryDebtorsDataFragmentBinding.tvDate.text =
            Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE


        profileSummaryBranchListDetails()
    }

    private fun profileSummaryBranchListDetails() {
        // Clearing the flag here means a later loadData call will fetch again.
        Constants.IS_DATE_PICKER_SELECTED = false
        showProgressWheel(this)
        // With no range end the query covers one day, so toDate equals fromDate; only toDate is
        // passed to the fetch.
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            viewModel.toDate = Constants.SELECTED_DATE?.let {
                DateUtils.formatedStringToDate(it)
            }
        } else {
            viewModel.toDate = Constants.SELECTED_TO_DATE?.let {
                DateUtils.formatedStringToDate(it)
            }
        }
        viewModel.fromDate = Constants.SELECTED_DATE?.let {
            DateUtils.formatedStringToDate(it)
        }
        (activity as MainActivity).supportActionBar?.subtitle =
            viewModel.branchName + "-" + viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } + "-" +
                    viewModel.toDate?.let { DateUtils.getFormatedDate(it) }
        context?.let {
            // Observed with viewLifecycleOwner, so the callback stops when this view is destroyed.
            viewModel.sundryDebtorsList(
                it,
                viewModel.toDate
            ).observe(viewLifecycleOwner, { result ->
                hideProgressWheel()
                if (result.status) {
                    // A response of another type makes the as? cast yield null, and that null is
                    // passed to the adapter as it is.
                    adapter.setTypedData((result.data as? SundryDebtorsResponseModel)?.sundryDebtorsList)
                } else {
                    // On failure the list is cleared before the alert, so rows from an earlier
                    // range are not left showing.
                    val data: ArrayList<SundryDebtors> = arrayListOf()
                    adapter.setTypedData(data)
                    showAlert(this, result.message ?: "Please connect to the internet and try again.")
                }
                hideProgressWheel()
            })
        }


    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title =
            viewModel.title
        // Dates left by another screen in the shared CalanderViewModel take priority. With none
        // pending, the display logic matches loadData, but a lone date is shown without a fetch.
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty()) {
            if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
                } else {
                    checkIsDateSame()
                }
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                sundryDebtorsDataFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            }
        } else {
            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            // Cleared after copying, so the same pending range is applied only once and not again
            // on the next resume.
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkIsDateSame()
            profileSummaryBranchListDetails()
        }

    }
}
