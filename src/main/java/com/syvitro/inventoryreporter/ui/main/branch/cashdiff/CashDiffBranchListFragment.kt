/*
 * Shows a per-branch cash difference list for one selected day, with controls to step the day back
 * or forward, pick a date, open a branch's detail, go home or log out. The selected date lives in
 * the shared Constants.SELECTED_DATE, so it survives this fragment and is handed on to the detail
 * screen. Every date change writes that field, updates tvDate and then calls
 * loadBranchListForCashDiff, which observes the view model's result and fills the adapter and the
 * total. Logging out blanks the session, clears both shared dates and restarts the app at the
 * splash screen.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashdiff

import android.app.DatePickerDialog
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
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentCashDiffBranchListBinding
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.report.ReportListOptionsFragmentDirections
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.SwipeListFragment
import com.syvitro.inventoryreporter.util.hideProgress
import com.syvitro.inventoryreporter.util.showAlert
import com.syvitro.inventoryreporter.util.showProgress
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class CashDiffBranchListFragment : SwipeListFragment() {

    private lateinit var viewModel: CashDiffBranchListViewModel
    private lateinit var fragmentCashDiffBranchListBinding: FragmentCashDiffBranchListBinding
    companion object {
        fun newInstance(itemWise: String, title: String): CashDiffBranchListFragment {
            return CashDiffBranchListFragment()
        }
        fun newInstance(): CashDiffBranchListFragment {
            return CashDiffBranchListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model is scoped to this fragment, so its year, month and dayOfMonth fields keep
        // their values across view recreation but not beyond the fragment.
        viewModel = ViewModelProvider(this).get(CashDiffBranchListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCashDiffBranchListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cash_diff_branch_list,
            container,
            false
        )
        // Binding the view model and lifecycle owner lets the layout observe view model data while
        // the view is alive.
        fragmentCashDiffBranchListBinding.viewModel = viewModel
        fragmentCashDiffBranchListBinding.lifecycleOwner = this

        return fragmentCashDiffBranchListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cal = Calendar.getInstance()
        // These fields seed only the date picker's initial selection; they are set to today here
        // and are not changed by the step or picker actions below.
        viewModel.year = cal.get(Calendar.YEAR)
        viewModel.month = cal.get(Calendar.MONTH)
        viewModel.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        // Each date control checks connectivity first, so with no network it shows an alert and
        // neither the date nor the list changes.
        fragmentCashDiffBranchListBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it))
                    actionPreviousDate(-1)
                else
                    showAlert(getString(R.string.default_no_networks_error_message))

            }

        }
        fragmentCashDiffBranchListBinding.actionNextDate.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it))
                    actionNextDate(1)
                else
                    showAlert(getString(R.string.default_no_networks_error_message))

            }

        }
        fragmentCashDiffBranchListBinding.tvDate.setOnClickListener {
            context?.let {
                if(Utils.isConnectivityAvailable(it))
                    showDatePicker()
                else
                    showAlert(getString(R.string.default_no_networks_error_message))

            }

        }

        loadData()
    }

    private fun loadData() {

        // A date already chosen earlier is kept; only the first visit falls back to the formatted
        // current date from DateUtils.
        if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
            fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        }
        loadBranchListForCashDiff()

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title = resources.getString(R.string.cash_diff)
        (activity as MainActivity).supportActionBar?.subtitle = ""

        // SELECTED_TO_DATE takes precedence over SELECTED_DATE for the label when it is set. On
        // first display, onViewCreated and then onResume both call loadBranchListForCashDiff, so
        // two requests are made.
        if (!Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_TO_DATE
        } else {
            fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE

        }

        loadBranchListForCashDiff()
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
        if (item.itemId == R.id.menu_home) {
            // If the home action cannot be navigated from the current destination, navigate
            // throws, and the fragment pops one back-stack entry instead.
            try {
                findNavController().navigate(ReportListOptionsFragmentDirections.actionMenuFragment())
            } catch (e: Exception) {
                findNavController().popBackStack()

            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showDatePicker() {
        // The picker opens on viewModel.year, month and dayOfMonth, and the chosen date goes
        // through setFormattedDate.
        context?.let { fragmentActivity ->
            DatePickerDialog(
                fragmentActivity,
                { _, year, monthOfYear, dayOfMonth ->
                    setFormattedDate(dayOfMonth, monthOfYear, year)
                },
                viewModel.year,
                viewModel.month,
                viewModel.dayOfMonth
            )
        }?.show()
    }

    private fun setFormattedDate(day: Int, month: Int, year: Int) {
        // DatePickerDialog gives a zero-based month, hence the +1. For example, day 5 with
        // monthOfYear 2 builds "5-" + DateUtils.getMonth(3) + "-" and the year, and formatDate is
        // then called with an offset argument of 0.
        val dateIntValue = "$day-${DateUtils.getMonth(month + 1)}-$year"
        Constants.SELECTED_DATE = DateUtils.formatDate(dateIntValue, 0)
        fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForCashDiff()
    }

    private fun actionLogout() {
        showAlertForLogoutConfirmation()
    }

    private fun navigateToLogin() {
        context?.let {
            Session.setSessionId(
                it, ""
            )
        }
        // Both shared dates are cleared so that the next session starts from the default date in
        // loadData.
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null

        activity?.finish()
        val intent = Intent(activity, SplashscreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return to
        // the logged-out screens.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(intent)
    }

    /**
     * A tap opens the detail screen only for CashDiffData items and only when online. It passes
     * the screen title, the current SELECTED_DATE and the item, and any navigation exception is
     * ignored.
     */
    override fun onClickItem(item: Any, position: Int, actionView: View) {
        super.onClickItem(item, position, actionView)
        context?.let {
            if(Utils.isConnectivityAvailable(it)){
                if (item is CashDiffData) {
                    try {
                        findNavController().navigate(
                            ReportListOptionsFragmentDirections.actionCashdifference(
                                resources.getString(R.string.cash_diff),
                                Constants.SELECTED_DATE, item
                            )
                        )
                    } catch (_: Exception) {

                    }
                }
            }else{
                showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

    }

    private fun actionNextDate(daysAgo: Int) {
        // Stepping passes an offset of 1 here and -1 in actionPreviousDate to DateUtils.formatDate
        // on the current SELECTED_DATE string. The daysAgo parameter is not read.
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)
        fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForCashDiff()

    }

    private fun actionPreviousDate(daysAgo: Int) {
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), -1)
        fragmentCashDiffBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForCashDiff()

    }

    private fun loadBranchListForCashDiff() {
        swipeRefreshLayout.showProgress()

        context?.let {
            // Each call registers another observer on the LiveData returned by the view model,
            // bound to the view lifecycle so it stops when the view is destroyed.
            viewModel.loadBranchListForCashDiff(it).observe(viewLifecycleOwner) {response->
                try {
                    swipeRefreshLayout.hideProgress()
                // A successful status shows the data and its total. Any other status empties the
                // list and shows the server message, or the no-network text when the message is
                // null; the total label keeps its previous value in that case.
                if (response.mStatus == true) {
                    adapter.setTypedData(response?.mData)
                    updateTotalAmount(response?.mData)
                } else {
                    adapter.setTypedData(arrayListOf())
                    showAlert(response?.mMessage ?: getString(R.string.default_no_networks_error_message))
                }

                }catch (_: Exception){
                    // Any exception thrown while applying the response falls back to hiding the
                    // progress wheel.
                    hideProgressWheel()
                }
            }
        }
    }


    private fun updateTotalAmount(data: List<CashDiffData>?) {

        // Sums mCashDiffCcAmt over all items. For example, 10.5, null and 2.25 give 12.75, and a
        // null or empty list gives 0.0.
        var amount = 0.0
        data?.let {
            for (item in it) {
                // An item with a null amount adds nothing to the total.
                item.mCashDiffCcAmt?.let { amount += it }
            }
        }
        // Formatting follows the device locale, so the 12.75 example is shown with a comma decimal
        // separator in locales that use one.
        val format: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

        fragmentCashDiffBranchListBinding.totalAmount.text = format.format(amount)

    }

    private fun showAlertForLogoutConfirmation() {

        val fragment = showAlert(
            getString(R.string.warning),
            getString(R.string.logout_alert_msg)
        )

        fragment.setNegativeButton(getString(android.R.string.cancel))

        // Only the positive button acts: it clears the view model's menus before navigating to
        // login, while cancel just closes the dialog.
        fragment.setOnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.clearMenus()
                    navigateToLogin()
                }
            }
        }
    }

}
