/*
 * Shows the damage records for one date or a date range, with a summed total, and lets the user
 * step a day at a time, pick a range, open a record or log out. The chosen dates are kept in the
 * mutable fields Constants.SELECTED_DATE and Constants.SELECTED_TO_DATE rather than in this
 * fragment, so they outlive the fragment and are shared with other screens. onResume also takes
 * over a range left in the activity-scoped CalanderViewModel. The date-changing paths set those
 * fields, update tvDate and then reach loadBranchListForDamageData, which observes the view
 * model's result and fills the SwipeListFragment adapter and the total.
 */
package com.syvitro.inventoryreporter.ui.main.branch.damage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentDamageBranchListBinding
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.damage.DamageListResponseModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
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
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class DamageBranchListFragment : SwipeListFragment(){
    private lateinit var viewModel: DamageBranchListViewModel
    /**
     * Comes from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity; it is lateinit and set in onCreate only when an activity is attached, and
     * onResume reads it.
     */
    private lateinit var calanderViewModel: CalanderViewModel
    private lateinit var fragmentDamageBranchListBinding: FragmentDamageBranchListBinding

    companion object {
        fun newInstance(itemWise : String, title : String) = DamageBranchListFragment().apply {

        }
        fun newInstance() = DamageBranchListFragment().apply {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so it survives configuration changes but is not shared with
        // other screens.
        viewModel = ViewModelProvider(this).get(DamageBranchListViewModel::class.java)

        activity?.let {
            // The activity, not the fragment, is the scope owner here, which is what lets a range
            // chosen elsewhere in the activity reach this screen.
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        fragmentDamageBranchListBinding =DataBindingUtil.inflate(inflater,R.layout.fragment_damage_branch_list,container,false)
        fragmentDamageBranchListBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views and stop
        // updating when this fragment's lifecycle ends.
        fragmentDamageBranchListBinding.lifecycleOwner = this
        return fragmentDamageBranchListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calendar.MONTH is zero-based, so a date in March stores month = 2 in the view model.
        val calendar: Calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Each of the three date controls checks connectivity first and shows the no-network alert
        // instead of acting when offline.
        fragmentDamageBranchListBinding.actionPreviousDate.setOnClickListener {
            context?.let { context ->
                if (Utils.isConnectivityAvailable(context)) {
                    actionPreviousDate(-1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        fragmentDamageBranchListBinding.actionNextDate.setOnClickListener {
            context?.let { context ->
                if (Utils.isConnectivityAvailable(context)) {
                    actionNextDate(1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        fragmentDamageBranchListBinding.tvDate.setOnClickListener {
            context?.let { context ->
                if (Utils.isConnectivityAvailable(context)) {
                    showCalanderView()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        // loadData only restores the label for a single start date; with a range it goes through
        // checkTheDateIsSame, which also fetches. onResume, which follows onViewCreated, does the
        // fetch in the other cases.
        loadData()
    }

    private fun loadData() {
        if (!Constants.SELECTED_DATE.isNullOrEmpty()){
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
            } else {
                checkTheDateIsSame();
            }
        }else {
            // With no stored date, today's formatted date becomes the selection, so the screen
            // opens on the current day.
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title = resources.getString(R.string.damage)
        (activity as MainActivity).supportActionBar?.subtitle = ""

        // A range waiting in the shared CalanderViewModel wins over the stored Constants dates;
        // otherwise the stored selection, or today, is shown again.
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty()){
            if (!Constants.SELECTED_DATE.isNullOrEmpty()){
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
                } else {
                    checkTheDateIsSame();
                }
            }else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
            }
            loadBranchListForDamageData()
        }else {
            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            // Both ends are cleared once copied into Constants, so a later resume does not apply
            // the same range again.
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null

            checkTheDateIsSame();
            loadBranchListForDamageData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu,inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
           actionLogout()
             return true
        }else if (item.itemId == R.id.menu_home) {
            // If the action cannot be followed from the current destination, navigate throws, and
            // popping the back stack is used instead.
            try {
                findNavController().navigate(ReportListOptionsFragmentDirections.actionMenuFragment())
            } catch (exception: Exception) {
                findNavController().popBackStack()
            }
            return true
        }else{
            return super.onOptionsItemSelected(item)
        }
    }

    private fun showCalanderView() {
        // The range picker returns a Pair of epoch milliseconds; the listener converts each end
        // with DateUtils.getDate and asserts both are non-null.
        val datePicker =
         MaterialDatePicker.Builder.dateRangePicker().build()
        datePicker.show(
        activity?.supportFragmentManager!!,
            datePicker.toString()
         )
        datePicker.addOnPositiveButtonClickListener(
          MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
                selection ->
                Constants.SELECTED_DATE = DateUtils.getDate(selection.first!!)
                Constants.SELECTED_TO_DATE = DateUtils.getDate(selection.second!!)
                // A range whose two ends are the same day is collapsed to a single date here
                // before loading.
                checkTheDateIsSame();
            })

    }

    private fun actionLogout() {
       showAlertForLogoutConfirmation()
   }

   /**
    * Clears the stored session id and both global dates so the next login starts with no date
    * selected, then finishes this activity and starts the splash screen with NEW_TASK and
    * CLEAR_TASK, which replaces the whole task.
    */
   private fun navigateToLogin() {
       context?.let {
           Session.setSessionId(it, "")
       }
       Constants.SELECTED_DATE = null
       Constants.SELECTED_TO_DATE = null
       val currentActivity = activity

       currentActivity?.finish()

       val intent = Intent(currentActivity, SplashscreenActivity::class.java)
       intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
       currentActivity?.startActivity(intent)

   }

    /**
     * Only DamageData items navigate; for a single day the end date passed on falls back to the
     * start date, so the next screen always gets both dates.
     */
    override fun onClickItem(obj: Any, position: Int, actionView: View) {
        super.onClickItem(obj, position, actionView)
        context?.let { context ->
            if (Utils.isConnectivityAvailable(context)) {
                if (obj is DamageData) {
                    val toDate = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                        Constants.SELECTED_DATE
                    }else{
                        Constants.SELECTED_TO_DATE
                    }
                    findNavController()
                        .navigate(
                            ReportListOptionsFragmentDirections.actionDamage(
                                resources.getString(R.string.damage),
                                Constants.SELECTED_DATE,
                                obj,
                                todate = toDate
                            )
                        )
                }
            } else {
                showAlert(this, getString(R.string.default_no_networks_error_message))
            }

        }

    }
    /**
     * Moving forward drops any range and steps from the start date: with a range starting on the
     * 10th shown, the label becomes the 11th alone and the list reloads for that day.
     */
    private fun actionNextDate(daysAgo: Int) {
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = DateUtils.formatDate("${Constants.SELECTED_DATE}", 1)
        fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForDamageData()
    }

    /**
     * Same as the forward step but one day back, so a range starting on the 10th becomes the 9th
     * alone.
     */
    private fun actionPreviousDate(daysAgo: Int) {
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = DateUtils.formatDate("${Constants.SELECTED_DATE}", -1)
        fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForDamageData()
    }

    private fun loadBranchListForDamageData() {
        // Resets the shared date-picker flag on every load.
        Constants.IS_DATE_PICKER_SELECTED = false
        // Only the end of the selection is handed to the view model; for a single day that is the
        // start date itself.
        val toDate = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
            Constants.SELECTED_DATE
        }else{
            Constants.SELECTED_TO_DATE
        }
        // The progress indicator shown here is hidden in the observer whether the response reports
        // success or failure.
        showProgress(swipeRefreshLayout)
        context?.let {
            viewModel.loadBranchListForDamageData(it,toDate)
                    .observe(viewLifecycleOwner, Observer<DamageListResponseModel> {
                        try {
                            hideProgress(swipeRefreshLayout)
                            // A successful response fills the list and the total; any other status
                            // empties the list and shows the server message, or the no-network
                            // text when there is none.
                            if (it.mStatus == true) {
                                adapter.setTypedData(it?.mData)
                                updateTotalAmount(it?.mData)
                            } else {
                                adapter.setTypedData(ArrayList())
                                showAlert(this, it?.mMessage ?: getString(R.string.default_no_networks_error_message))
                            }
                        } catch (exception: Exception) {
                            // An exception while handling the response is swallowed, and only the
                            // progress wheel is hidden.
                            hideProgressWheel()
                        }
                    })
        }

    }

    /**
     * An item with a null mTotal adds nothing. The sum is formatted with the device locale's
     * grouping, so 1234.5 shows as "1,234.5" under a US locale.
     */
    private fun updateTotalAmount(data: List<DamageData>?) {

        var totalAmount: Double = 0.0
        // A null list leaves the total at zero, which is still written to the label.
        data?.let {
            it.forEach {
                it.mTotal?.let { total -> totalAmount += total }
            }
        }

        fragmentDamageBranchListBinding.totalAmount.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalAmount)
    }

    /**
     * The confirmation dialog has a cancel button; only the positive button clears the menus
     * through the view model and then leaves for the splash screen.
     */
    private fun showAlertForLogoutConfirmation () {
        showAlert(this,
            getString(R.string.warning),
            getString(R.string.logout_alert_msg)).apply {
            setNegativeButton(getString(android.R.string.cancel))
            setOnClickListener { _, action ->
                when (action) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        viewModel.clearMenus()
                        navigateToLogin()
                    }
                }
            }
        }


    }

    /**
     * The dates are compared as strings: picking the same day for both ends clears
     * SELECTED_TO_DATE and shows one date, while different days show "start-end". Both branches
     * then reload the list.
     */
    private fun checkTheDateIsSame(){
        if (Constants.SELECTED_DATE.equals(Constants.SELECTED_TO_DATE)){
            Constants.SELECTED_TO_DATE = null
            fragmentDamageBranchListBinding.tvDate.text = Constants.SELECTED_DATE
            loadBranchListForDamageData()
        }else{
            fragmentDamageBranchListBinding.tvDate.text = "${Constants.SELECTED_DATE}-${Constants.SELECTED_TO_DATE}"
            loadBranchListForDamageData()
        }
    }

}
