/*
 * Shows a branch's sundry creditors for one day or a date range, lets the user move or pick that
 * range, and opens a ledger report for a tapped creditor. The range lives in the shared Constants
 * values SELECTED_DATE and SELECTED_TO_DATE rather than in the fragment, so other screens and
 * later visits see the same choice; an empty SELECTED_TO_DATE means a single day. Each way of
 * changing the range rewrites those values and updates tvDate. Those ways are the previous-month
 * button, the next button, the range picker, and a range handed back through the activity-scoped
 * CalanderViewModel in onResume. Each then ends in SundryCreditorsListDetails, which turns the
 * strings into Dates on the view model, updates the action bar subtitle and loads the list into
 * the adapter.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.SundryCreditorsFragmentBinding
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsResponseModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.actualPurchase.ActualPurchaseFragmentArgs
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.util.Constants.IS_DATE_PICKER_SELECTED
import com.syvitro.inventoryreporter.util.Constants.SELECTED_DATE
import com.syvitro.inventoryreporter.util.Constants.SELECTED_TO_DATE
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SundryCreditorsFragment : ListFragment() {
    /**
     * Kept across presses of the previous button; each press first resets it to the shown start
     * date, so its old value only matters if SELECTED_DATE is null.
     */
    val cal = Calendar.getInstance()
    private lateinit var sundryCreditorsFragmentBinding: SundryCreditorsFragmentBinding
    private lateinit var viewModel: SundryCreditorsViewModel
    /**
     * Scoped to the activity, not the fragment, so another screen can leave multiFromDate and
     * multiToDate there for onResume to pick up.
     */
    private lateinit var calanderViewModel: CalanderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(SundryCreditorsViewModel::class.java)

        // branchList stays null when the fragment has no arguments, and then branchId and
        // branchName below are left unset.
        viewModel.branchList = arguments?.let {
            SundryCreditorsFragmentArgs.fromBundle(
                it
            ).profitSummary

        }

        this.activity?.apply {
            // The CalanderViewModel comes from the activity's store, so it is the same instance
            // that other fragments of that activity obtain.
            calanderViewModel = ViewModelProvider(this).get(CalanderViewModel::class.java)

        }

        viewModel.apply {
            if (branchList != null) {
                branchId = branchList?.brnchID
                branchName = branchList?.brnchName
            }
        }

        // The title is kept on the view model so that onResume can restore it after another screen
        // has changed the action bar.
        viewModel.title = arguments?.let { ActualPurchaseFragmentArgs.fromBundle(it).title }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sundryCreditorsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sundry_creditors_fragment,
            container,
            false
        )

        sundryCreditorsFragmentBinding.viewModel = viewModel
        sundryCreditorsFragmentBinding.lifecycleOwner = this
        return sundryCreditorsFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) returns the instance already created in onCreate, so branch data
        // set there is kept.
        viewModel =
            ViewModelProvider(this).get(SundryCreditorsViewModel::class.java)
        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        // year, month and dayOfMonth are always set to the current day when the view is created,
        // whatever range is selected.
        val c = Calendar.getInstance()
        viewModel.year = c[Calendar.YEAR]
        viewModel.month = c[Calendar.MONTH]
        viewModel.dayOfMonth = c[Calendar.DAY_OF_MONTH]

        sundryCreditorsFragmentBinding.actionPreviousDate.setOnClickListener {
            context?.run {
                if (Utils.isConnectivityAvailable(this)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this@SundryCreditorsFragment, message)
                }
            }
        }


        // Unlike the previous button, this moves from the current start date and always ends on a
        // single day.
        sundryCreditorsFragmentBinding.actionNextDate.setOnClickListener {
            context?.run {
                if (Utils.isConnectivityAvailable(this)) {
                    actionNextDate(1)
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this@SundryCreditorsFragment, message)
                }
            }
        }



        sundryCreditorsFragmentBinding.tvDate.setOnClickListener {
            context?.run {
                if (Utils.isConnectivityAvailable(this)) {
                    showCalanderView()
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this@SundryCreditorsFragment, message)
                }
            }
        }
        // fromDate is set before and again after loadData, so the subtitle below uses any default
        // start date that loadData filled in.
        viewModel.fromDate = SELECTED_DATE?.let {
            DateUtils.formatedStringToDate(
                it
            )
        }
        loadData()
        viewModel.fromDate = SELECTED_DATE?.let {
            DateUtils.formatedStringToDate(
                it
            )
        }
        // An empty to date falls back to the start date, so a single-day selection shows the same
        // day twice in the subtitle.
        viewModel.toDate = (SELECTED_TO_DATE.takeUnless { it.isNullOrEmpty() } ?: SELECTED_DATE)?.let { DateUtils.formatedStringToDate(it) }
        (activity as MainActivity).supportActionBar?.apply {
            subtitle =
                "${viewModel.branchName}-${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
        }
    }

    /**
     * The ledger report gets SELECTED_DATE as its start and, as its end, the to date if one is
     * set, otherwise the start date again.
     */
    override fun onClickItem(item: Any, position: Int, actionView: View) {
        super.onClickItem(item, position, actionView)
        context?.run {
            if (Utils.isConnectivityAvailable(this)) {
                var date = if (SELECTED_TO_DATE.isNullOrEmpty()) {
                    SELECTED_DATE
                } else {
                    SELECTED_TO_DATE
                }

                when (item) {
                    is SundryCreditors -> {
                        // A null ledgerId counts as 0, so rows without a positive ledger id do
                        // nothing when tapped.
                        if ((item.ledgerId ?: 0) > 0) {
                            findNavController().navigate(
                                SundryCreditorsFragmentDirections.actionSundryCreditorsItemFragment(
                                    resources.getString(
                                        R.string.ledger_report
                                    ), SELECTED_DATE, item, date
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills in a default start date if none is set, then shows the current selection in tvDate;
     * loading is skipped while IS_DATE_PICKER_SELECTED is true.
     */
    private fun loadData() {
        if (SELECTED_DATE.isNullOrEmpty()) {
            SELECTED_DATE = DateUtils.formatedDate()
            sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE
        } else {
            // With a to date present, checkIsDateSame decides the label and requests the list
            // itself.
            if (SELECTED_TO_DATE.isNullOrEmpty()) {
                sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE
            } else {
                checkIsDateSame()
            }
        }

        if (!IS_DATE_PICKER_SELECTED) {
            SundryCreditorsListDetails()
        }


    }

    /**
     * Collapses a range whose ends are equal into a single day by clearing SELECTED_TO_DATE, so
     * other code can treat an empty to date as the single-day case; either branch reloads the
     * list.
     */
    private fun checkIsDateSame() {
        if (SELECTED_DATE == SELECTED_TO_DATE) {
            SELECTED_TO_DATE = null
            sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE
            SundryCreditorsListDetails()

        } else {
            sundryCreditorsFragmentBinding.tvDate.text = "$SELECTED_DATE-$SELECTED_TO_DATE"
            SundryCreditorsListDetails()
        }

    }

    private fun showCalanderView() {

        // The picker reports its choice as a pair of epoch milliseconds; both ends are turned into
        // strings with DateUtils.getDate and then checked for equality.
        MaterialDatePicker.Builder.dateRangePicker().apply {
            val picker = build()
            picker.show(activity?.supportFragmentManager!!, picker.toString())
            picker.addOnPositiveButtonClickListener {
                SELECTED_DATE = DateUtils.getDate(it.first!!)
                SELECTED_TO_DATE = DateUtils.getDate(it.second!!)
                checkIsDateSame()

            }
        }
    }

    /**
     * The to date is cleared first, so a range selection becomes a single day. That day comes from
     * DateUtils.formatDate applied to the old start date and days.
     */
    private fun actionNextDate(days: Int) {
        SELECTED_TO_DATE = null
        SELECTED_DATE = DateUtils.formatDate(SELECTED_DATE.toString(), days)
        sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE

        SundryCreditorsListDetails()
    }


    /**
     * Selects the whole month currently held in [cal] as the date range.
     */
    private fun actionPreviousDate() {
        // For example, if cal holds a day in March after the one-month step, firstDate becomes
        // March 1 and lastDate March 31. For a February, lastDate becomes the 28th or 29th,
        // because getActualMaximum uses the year in cal.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val firstDate = cal.time
        // The first date is read into firstDate before this line, because setting the day here
        // changes the same Calendar.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDate = cal.time
        SELECTED_DATE = simpleDateFormat.format(firstDate)
        SELECTED_TO_DATE = simpleDateFormat.format(lastDate)


        sundryCreditorsFragmentBinding.tvDate.text = "$SELECTED_DATE-$SELECTED_TO_DATE"

        SundryCreditorsListDetails()

    }




    /**
     * Every range change ends here. It clears the picker flag, derives fromDate and toDate from
     * the shared strings, refreshes the subtitle and requests the list for toDate only.
     */
    private fun SundryCreditorsListDetails() {
        IS_DATE_PICKER_SELECTED = false
        showProgressWheel()
        // With no to date, toDate equals fromDate, so a single day is requested as a range of one
        // day.
        if (SELECTED_TO_DATE.isNullOrEmpty()){
            viewModel.toDate = SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        }else{
            viewModel.toDate = DateUtils.formatedStringToDate(SELECTED_TO_DATE!!)

        }
        viewModel.fromDate = SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        (activity as MainActivity).supportActionBar?.subtitle =
            "${viewModel.branchName}-${viewModel.fromDate?.let { DateUtils.getFormatedDate(it) }}-${viewModel.toDate?.let { DateUtils.getFormatedDate(it) }}"
        // A new observer is attached on every call and is tied to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        context?.let { context ->
            viewModel.sundryCreditors(context,viewModel.toDate)
                .observe(viewLifecycleOwner) { response ->
                    hideProgressWheel()
                    // On success the adapter shows sundryCreditorsList, which may be null if the
                    // response has no data.
                    if (response.status) {
                        val data: SundryCreditorsResponseModel? = response.data
                        val profitSummaryList = data?.sundryCreditorsList
                        adapter.setTypedData(profitSummaryList)
                    } else {
                        // On failure the list is emptied, so rows from an earlier range do not
                        // stay on screen under the new dates.
                        adapter.setTypedData(arrayListOf<SundryCreditors>())
                        showAlert(this,
                            response.message ?: "Please connect to the internet and try again."
                        )
                    }
                    hideProgressWheel()
                }
        }
    }


    /**
     * Restores the title and applies any range another screen left in CalanderViewModel. Otherwise
     * it only redraws the current selection, as loadData does.
     */
    override fun onResume() {
        super.onResume()
        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty()) {
            if (SELECTED_DATE.isNullOrEmpty()) {
                SELECTED_DATE = DateUtils.formatedDate()
                sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE
            } else {
                if (SELECTED_TO_DATE.isNullOrEmpty()) {
                    sundryCreditorsFragmentBinding.tvDate.text = SELECTED_DATE
                } else {
                    checkIsDateSame()
                }
            }

        } else {

            // The CalanderViewModel range replaces the shared selection.
            SELECTED_DATE = calanderViewModel.multiFromDate
            SELECTED_TO_DATE = calanderViewModel.multiToDate
            // Both values are cleared right after use, so the same range is not applied again on
            // the next resume.
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            // checkIsDateSame already reloads the list, so the call below requests it a second
            // time.
            checkIsDateSame()

            SundryCreditorsListDetails()
        }

    }

    /**
     * TITLE is the argument key that onActivityCreated reads for the action bar title.
     */
    companion object {
        const val TITLE = "TITLE"

    }
}
