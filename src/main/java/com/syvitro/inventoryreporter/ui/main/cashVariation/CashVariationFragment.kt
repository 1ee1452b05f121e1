/*
 * Shows a branch's cash variation rows for one date or a date range, and lets the user step the
 * range forward, step back a whole month, or pick a range in a calendar screen. The chosen range
 * lives in the shared Constants fields SELECTED_DATE and SELECTED_TO_DATE, so it outlasts
 * navigation and is read back on every refresh. Each change ends in cashVariationListDetails,
 * which turns those strings into the view model's fromDate and toDate, updates the action bar
 * subtitle and fills the list adapter from the view model's LiveData. Dates picked in the calendar
 * come back through an activity-scoped CalanderViewModel and are applied, then cleared, in
 * onResume.
 */
package com.syvitro.inventoryreporter.ui.main.cashVariation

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
import com.syvitro.inventoryreporter.databinding.CashVariationFragmentBinding
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.ui.main.sundryDebtors.SundryDebtorsDataFragmentArgs
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CashVariationFragment : ListFragment() {

    private lateinit var cashVariationFragmentBinding: CashVariationFragmentBinding
    private lateinit var viewModel: CashVariationViewModel
    private lateinit var calanderViewModel: CalanderViewModel

    /**
     * Cursor for the previous-month button. Each press first resets it from SELECTED_DATE, and
     * actionPreviousDate leaves it on the last day of the chosen month.
     */
    val cal = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(
            CashVariationViewModel::class.java)
        // The branch passed in the navigation arguments supplies the id and name used in the
        // subtitle. Without arguments it stays null, and branchId and branchName are left unset.
        viewModel.branchList = arguments?.let { CashVariationFragmentArgs.fromBundle(it).profitSummary }


        activity?.let {
            // Scoped to the activity rather than this fragment, so the calendar destination and
            // this screen share one instance for handing back picked dates.
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
        /**
         * Takes the branch id and name from the branch passed in the arguments
         */
        val getBranchName = viewModel.branchList
        if(getBranchName != null) {
            viewModel.branchId = getBranchName?.brnchID
            viewModel.branchName = getBranchName?.brnchName
        }

        viewModel.title = arguments?.let { SundryDebtorsDataFragmentArgs.fromBundle(it).title }

    }

    companion object {
        /**
         * Argument key read in onActivityCreated for the action bar title. onResume later
         * overwrites that title with viewModel.title.
         */
        const val TITLE = "TITLE"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        cashVariationFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.cash_variation_fragment, container, false
        )
        cashVariationFragmentBinding.setViewModel(viewModel)
        cashVariationFragmentBinding.setLifecycleOwner(this)


        return cashVariationFragmentBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is the same as in onCreate, so this returns the instance created there, with
        // its branch and title kept.
        viewModel = ViewModelProvider(this).get(CashVariationViewModel::class.java)

        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title


        val c = Calendar.getInstance()
        viewModel.year = c.get(Calendar.YEAR)
        viewModel.month = c.get(Calendar.MONTH)
        // Calendar.MONTH is zero-based, so January is stored as 0.
        viewModel.dayOfMonth = c.get(Calendar.DAY_OF_MONTH)

        //PreviousDate button
        cashVariationFragmentBinding.actionPreviousDate.setOnClickListener {
            // Listeners do nothing once the fragment has no context. Without connectivity they
            // show an alert and leave the dates unchanged.
            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)){
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown; without connectivity the month
                    // is not moved.
                    Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    cal.add(Calendar.MONTH,-1)
                    actionPreviousDate()
                }else{
                    val networkDialogMessage = getString(R.string.default_no_networks_error_message)
                    this.showAlert(networkDialogMessage)
                }
            }
        }
        //NextDate button

        cashVariationFragmentBinding.actionNextDate.setOnClickListener {
            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)){
                    // Next moves a single step from SELECTED_DATE and drops any end date, so the
                    // range becomes one day.
                    actionNextDate(1)
                }else{
                    val networkDialogMessage = getString(R.string.default_no_networks_error_message)
                    this.showAlert(networkDialogMessage)
                }
            }
        }

        cashVariationFragmentBinding.tvDate.setOnClickListener {
            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)){
                    showCalanderView()
                }else{
                    val networkDialogMessage = getString(R.string.default_no_networks_error_message)
                    this.showAlert(networkDialogMessage)
                }
            }
        }


        // Set before loadData so any request it starts has a start date.
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        loadData()

        // Set again because loadData fills SELECTED_DATE when it was empty. toDate falls back to
        // SELECTED_DATE, so a single-day selection gives equal from and to dates.
        viewModel.fromDate = Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        viewModel.toDate = (Constants.SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: Constants.SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }

        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.subtitle = viewModel.branchName +  "-" +  (viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } ) + "-" + (viewModel.toDate?.let { DateUtils.getFormatedDate(it) } )
    }


    /**
     * Shows the stored range, or a default date from DateUtils if none is stored. It starts a
     * request only while IS_DATE_PICKER_SELECTED is false, and each request clears that flag.
     */
    private fun loadData(){

        if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            } else {
                checkIsDateSame()
            }
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        }

        if (!Constants.IS_DATE_PICKER_SELECTED) {
            cashVariationListDetails()
        }
    }

    /**
     * A range whose ends are equal is folded into a single date. Clearing SELECTED_TO_DATE makes
     * later requests fall back to SELECTED_DATE for the end.
     */
    private fun checkIsDateSame() {
        if (Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE) {
            Constants.SELECTED_TO_DATE = null
            cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        } else {
            cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
        }
    }

    private fun showCalanderView() {
        // The picked dates are not returned here; onResume reads them from calanderViewModel when
        // this screen shows again.
        findNavController().navigate(CashVariationFragmentDirections.actionMultipleDateView())
    }

    private fun actionNextDate(page: Int) {
        Constants.SELECTED_TO_DATE = null
        // The offset of 1 is passed to DateUtils.formatDate. The page parameter does not take
        // part.
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)
        cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
        cashVariationListDetails()
    }

    /**
     * Turns the month in cal into a full-month range. For example, if the screen starts on the
     * 15th of March, the click handler moves cal to the 15th of February. This method then takes
     * the 1st as the start and the 28th or 29th as the end.
     */
    private fun actionPreviousDate() {

        // Get the first day of the month
        cal[Calendar.DAY_OF_MONTH] = 1
        // Both ends use this pattern, so the on-screen text and the stored strings match.
        val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val firstDateOfMonth = cal.time
        // Get the last day of the month
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDateOfMonth = cal.time


        Constants.SELECTED_DATE = formatter.format(firstDateOfMonth)
        Constants.SELECTED_TO_DATE = formatter.format(lastDateOfMonth)
        cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE


        cashVariationListDetails()
    }


    /**
     * Single path for every refresh. It derives both view model dates from the shared strings,
     * updates the subtitle and requests data for the current range.
     */
    private fun cashVariationListDetails() {
        Constants.IS_DATE_PICKER_SELECTED = false
        showProgressWheel()
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            // With no end date, the range is the single day SELECTED_DATE.
            viewModel.toDate = Constants.SELECTED_DATE?.let {
                DateUtils.formatedStringToDate(
                    it
                )
            }
        } else {
            viewModel.toDate = Constants.SELECTED_TO_DATE?.let {
                DateUtils.formatedStringToDate(
                    it
                )
            }
        }
        viewModel.fromDate = Constants.SELECTED_DATE?.let {
            DateUtils.formatedStringToDate(
                it
            )
        }
        (activity as MainActivity).supportActionBar?.subtitle = viewModel.branchName +  "-" +  (viewModel.fromDate?.let { DateUtils.getFormatedDate(it) } ) + "-" + (viewModel.toDate?.let { DateUtils.getFormatedDate(it) } )

        context?.let {
            // Only toDate is passed to the request. Each call registers a new observer tied to the
            // view lifecycle.
            viewModel.cashVariationData(
                it,
                viewModel.toDate
            ).observe(viewLifecycleOwner) { resource ->
                hideProgressWheel()
                if (resource.status) {
                    val inventoryList = resource.data?.detailList
                    adapter.setTypedData(inventoryList)

                } else {
                    // On failure, an empty list replaces rows from the previous range before the
                    // error is shown.
                    val inventoryList: List<CashVariation> = arrayListOf()
                    adapter.setTypedData(inventoryList)

                    // Showing error message
                    showAlert(resource.message ?:
                    "Please connect to the internet and try " +
                            "again."
                    )
                }
                hideProgressWheel()
            }
        }


    }


    // On return, pick up the dates chosen in the calendar view

    override fun onResume() {
        super.onResume()


        val title = viewModel.title
        val getTitle = (activity as MainActivity).supportActionBar
        getTitle?.title = title

        // Either picked value is enough to apply the calendar result. A missing end is later
        // treated as a single day.
        if (!calanderViewModel.multiFromDate.isNullOrEmpty() || !calanderViewModel.multiToDate.isNullOrEmpty()) {
            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            // Cleared because the activity-scoped model outlives this screen's view. Without this,
            // every later resume would reapply the same picked dates and fetch again.
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkIsDateSame()
            cashVariationListDetails()
        } else {
            // When nothing was picked, onResume only redraws the date text. It starts no new
            // request.
            if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
                } else {
                    checkIsDateSame()
                }
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                cashVariationFragmentBinding.tvDate.text = Constants.SELECTED_DATE
            }
        }
    }


}
