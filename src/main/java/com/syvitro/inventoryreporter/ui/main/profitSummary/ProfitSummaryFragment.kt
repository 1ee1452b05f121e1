/*
 * Shows a per-branch profit summary for one day or a date range and lets the user move that range,
 * pick a new one, open a branch, go home or log out. The range lives in the shared nullable
 * strings Constants.SELECTED_DATE and Constants.SELECTED_TO_DATE. An empty to-date means a single
 * day. The previous/next buttons, the range picker, onResume and the activity-scoped
 * CalanderViewModel all write these strings before calling loadBranchListForProfitSummary. That
 * method parses them into the view model's dates and fills the swipe list adapter from the
 * observed response.
 */
package com.syvitro.inventoryreporter.ui.main.profitSummary

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentProfitSummaryListBinding
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryViewModel
import com.syvitro.inventoryreporter.ui.main.report.ReportListOptionsFragmentDirections
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.SwipeListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.syvitro.inventoryreporter.util.showProgress
import com.syvitro.inventoryreporter.util.hideProgress
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * <p>
 * This fragment is to show the selected report option data
 * </p>
 *
 */
class ProfitSummaryFragment : SwipeListFragment() {
    companion object {
        fun newInstance(): ProfitSummaryFragment {
            return ProfitSummaryFragment()
        }


        fun newInstance(itemWise: String, title: String): ProfitSummaryFragment {
            return ProfitSummaryFragment()
        }
    }

    private lateinit var viewModel: ProfitSummaryViewModel
    /**
     * Scoped to the hosting activity, so a range that another screen stores through it with
     * setMultiFromDate/setMultiToDate is read here in onResume.
     */
    private lateinit var calanderViewModel: CalanderViewModel
    private lateinit var fragmentProfitSummaryListBinding: FragmentProfitSummaryListBinding
    /**
     * Working calendar used only by the previous-date button. It is reset from SELECTED_DATE on
     * each press when that string parses, and otherwise keeps the month it was last moved to.
     */
    val cal = Calendar.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Scoped to this fragment, so its finFrom/finTo survive only as long as this fragment
        // instance.
        viewModel = ViewModelProvider(this).get(ProfitSummaryViewModel::class.java)
        activity?.let {
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        this.fragmentProfitSummaryListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profit_summary_list,
                container,
                false
            )
        this.fragmentProfitSummaryListBinding.viewModel = this.viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        this.fragmentProfitSummaryListBinding.lifecycleOwner = this


        return this.fragmentProfitSummaryListBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance()

        // Seeds the view model with today's year, month (zero-based, as Calendar returns it) and
        // day of month.
        this.viewModel.year = calendar.get(Calendar.YEAR)
        this.viewModel.month = calendar.get(Calendar.MONTH)
        this.viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        fragmentProfitSummaryListBinding.actionPreviousDate.setOnClickListener {

            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)) {
                    // cal is first moved to the start date on screen, so each press steps one
                    // month back from the month currently shown.
                    Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
                        ?.let { cal.time = it }
                    cal.add(Calendar.MONTH, -1)
                    actionPreviousDate()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }
        fragmentProfitSummaryListBinding.actionNextDate.setOnClickListener {

            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)) {
                    // Each press moves the start date forward and clears the to-date, so a range
                    // collapses to a single day.
                    actionNextDate(1)
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }
        fragmentProfitSummaryListBinding.tvDate.setOnClickListener {
            context?.let { it1 ->
                if (Utils.isConnectivityAvailable(it1)) {
                    showCalanderView()
                } else {
                    showAlert(
                        this,
                        getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }


        // fromDate is set again after loadData because loadData may fill an empty SELECTED_DATE
        // with DateUtils.formatedDate(), and the second read picks that up.
        this.viewModel.fromDate =
            Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        loadData()
        this.viewModel.fromDate =
            Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
    }

    /**
     * Sets only the date label and, when SELECTED_DATE was empty, a default start date. It fetches
     * data only through checkTheDateIsSame when both ends are set; otherwise onResume does the
     * loading.
     */
    private fun loadData() {
        if (Constants.SELECTED_DATE.isNullOrEmpty()) {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            fragmentProfitSummaryListBinding.tvDate.text = Constants.SELECTED_DATE
        } else {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                fragmentProfitSummaryListBinding.tvDate.text = Constants.SELECTED_DATE
            } else {

                checkTheDateIsSame()
            }
        }
    }

    /**
     * Runs after onViewCreated on each return to this screen and decides which range to load.
     */
    override fun onResume() {
        super.onResume()
        Constants.CASH_BOOK_TAB = false
        (activity as MainActivity).supportActionBar?.title =
            resources.getString(R.string.profit_summary)
        (activity as MainActivity).supportActionBar?.subtitle =
            ""
        // A range left in CalanderViewModel takes priority over the fragment's own defaults.
        if (calanderViewModel.getMultiFromDate()
                .isNullOrEmpty() && calanderViewModel.getMultiToDate().isNullOrEmpty()
        ) {
            // Only on the first resume of this view model are finFrom and finTo both empty, so the
            // month-to-date default is set once.
            if (viewModel.finFrom.isNullOrEmpty()) {
                if (viewModel.finTo.isNullOrEmpty()) {
                    // Example: on 20 Jun 2024 this gives finFrom 01-Jun-2024 and finTo 20-Jun-2024
                    // (month text follows the default locale).
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                    viewModel.finFrom = sdf.format(calendar.time)

                    val currentdate = Date()
                    viewModel.finTo = sdf.format(currentdate)

                    Constants.SELECTED_DATE = viewModel.finFrom
                    Constants.SELECTED_TO_DATE = viewModel.finTo
                    fragmentProfitSummaryListBinding.tvDate.text =
                        Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
                    loadBranchListForProfitSummary()

                }
            }

            // The list is also loaded here unless IS_APPLY_CLICKED is set.
            if (!Constants.IS_APPLY_CLICKED)
                loadBranchListForProfitSummary()
        } else {
            Constants.SELECTED_DATE = calanderViewModel.getMultiFromDate()
            Constants.SELECTED_TO_DATE = calanderViewModel.getMultiToDate()
            // The shared values are cleared after being copied, so the range is applied once and
            // later resumes take the first branch.
            calanderViewModel.setMultiFromDate(null)
            calanderViewModel.setMultiToDate(null)


            checkTheDateIsSame()
            loadBranchListForProfitSummary()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
            actionLogout()
            return true
        }
        // navigate throws when the action is not reachable from the current destination; popping
        // the back stack is the fallback in that case.
        if (item.itemId == R.id.menu_home) {
            try {
                findNavController().navigate(
                    ReportListOptionsFragmentDirections.actionMenuFragment()
                )

            } catch (e: Exception) {
                findNavController().popBackStack()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showCalanderView() {

        // The range picker returns a Pair of UTC epoch milliseconds, which DateUtils.getDate turns
        // into the date strings.
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()

        picker.show(activity?.supportFragmentManager!!, picker.toString())

        picker.addOnPositiveButtonClickListener {
            // Respond to positive button click.
            Constants.SELECTED_DATE = DateUtils.getDate(it.first)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second)
            // If both ends give the same string, checkTheDateIsSame drops the to-date so the day
            // is treated as a single date.
            checkTheDateIsSame()
        }
    }

    private fun actionLogout() {
        showAlertForLogoutConfirmation()
    }

    /**
     * The session id is blanked and both dates are nulled, so the next login starts with
     * loadData's default date. The splash screen is launched with CLEAR_TASK and NEW_TASK so no
     * earlier screen stays on the back stack.
     */
    private fun navigateToLogin() {
        context?.let {
            Session.setSessionId(it, "")
        }
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null

        activity?.let {
            it.finish()
        }
        val intent = Intent(activity, SplashscreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.let {
            it.startActivity(intent)
        }
    }

    private fun actionNextDate(days: Int) {
        Constants.SELECTED_TO_DATE = null

        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)


        fragmentProfitSummaryListBinding.tvDate.text = Constants.SELECTED_DATE

        loadBranchListForProfitSummary()
    }


    /**
     * Turns cal's month into a full-month range. Example: cal at 15-Feb-2024 gives 01-Feb-2024,
     * then getActualMaximum gives 29, so the range is 01-Feb-2024 to 29-Feb-2024. cal is left on
     * the last day of that month.
     */
    private fun actionPreviousDate() {
        cal[Calendar.DAY_OF_MONTH] = 1
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val firstDayOfMonth: Date = cal.time
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDayOfMonth: Date = cal.time
        Constants.SELECTED_DATE = sdf.format(firstDayOfMonth)
        Constants.SELECTED_TO_DATE = sdf.format(lastDayOfMonth)
        fragmentProfitSummaryListBinding.tvDate.text =
            Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
        loadBranchListForProfitSummary()
    }

    /**
     * Only ProfitSummaryBranch rows navigate. The end date passed on is the to-date, or the start
     * date when a single day is shown.
     */
    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
        super.onClickItem(`object`, position, actionView)
        context?.let {
            if (Utils.isConnectivityAvailable(it)) {

                if (`object` is ProfitSummaryBranch) {
                    val date = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                        Constants.SELECTED_DATE
                    } else {
                        Constants.SELECTED_TO_DATE
                    }
                    findNavController().navigate(
                        ReportListOptionsFragmentDirections.actionProfitSummaryBranchList(
                            resources.getString(R.string.profit_summary),
                            Constants.SELECTED_DATE,
                            `object`,
                            date
                        )
                    )
                }
            } else {
                showAlert(
                    this,
                    getString(R.string.default_no_networks_error_message)
                )
            }
        }
    }

    /**
     * The view model's dates are built from the strings. toDate falls back to the start date when
     * there is no to-date, so a single day becomes a one-day range. Each call adds a new observer
     * tied to viewLifecycleOwner, which removes it when the view is destroyed.
     */
    private fun loadBranchListForProfitSummary() {
        // Clears any progress wheel left by an earlier step before the swipe-refresh spinner is
        // shown below.
        hideProgressWheel()
        Constants.IS_DATE_PICKER_SELECTED = false
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            this.viewModel.toDate =
                Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        } else {
            this.viewModel.toDate =
                Constants.SELECTED_TO_DATE?.let { DateUtils.formatedStringToDate(it) }
        }
        this.viewModel.fromDate =
            Constants.SELECTED_DATE?.let { DateUtils.formatedStringToDate(it) }
        showProgress(swipeRefreshLayout)
        context?.let {
            // The view model's dates are set just above, and this call is given toDate directly
            // along with the context.
            viewModel.loadBranchListForProfitSummary(
                it,

                this.viewModel.toDate

            ).observe(viewLifecycleOwner, { response ->
                try {
                    hideProgress(swipeRefreshLayout)
                    // On success the adapter gets the branch list as delivered, which may be null.
                    // On failure it is emptied and the server message, or a fixed text, is shown.
                    if (response.status) {
                        adapter.setTypedData(
                            response.data?.branchList
                        )
                    } else {
                        adapter.setTypedData(ArrayList())
                        showAlert(
                            this,
                            response?.message
                                ?: "Please connect to the internet and try again."
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception thrown while updating the list or showing the alert is printed
                    // and ignored, so the screen stays up.
                    ex.printStackTrace()
                }
            })
        }
    }

    private fun showAlertForLogoutConfirmation() {
        val alertDialog =
            showAlert(
                this,
                getString(R.string.warning),
                getString(R.string.logout_alert_msg)
            )

        alertDialog.setNegativeButton(getString(android.R.string.cancel))
        // Only the positive button clears the menus and logs out; cancel just closes the dialog.
        alertDialog.setOnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                viewModel.clearMenus()
                navigateToLogin()
            }
        }
    }

    /**
     * Compares the two date strings as text. Equal ends, for example 05-Mar-2024 and 05-Mar-2024,
     * are shown as a single date with the to-date nulled. Otherwise the label reads "start-end".
     * Both paths reload the list.
     */
    private fun checkTheDateIsSame() {
        if (Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE) {
            Constants.SELECTED_TO_DATE = null
            fragmentProfitSummaryListBinding.tvDate.text = Constants.SELECTED_DATE
            loadBranchListForProfitSummary()
        } else {
            fragmentProfitSummaryListBinding.tvDate.text =
                Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
            loadBranchListForProfitSummary()
        }

    }


}
