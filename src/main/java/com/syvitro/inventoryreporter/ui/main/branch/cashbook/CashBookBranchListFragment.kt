/*
 * Shows the day-book screen: one branch cash amount per row for a single selected date, with their
 * sum shown as a total. The user can step the date back or forward, pick it from a calendar
 * dialog, open a branch's detail, go home or log out. The selected date lives in the shared
 * Constants.SELECTED_DATE, so it carries across fragments; on resume a non-empty
 * Constants.SELECTED_TO_DATE replaces it. Every date change writes tvDate and then calls
 * loadBranchListForCashBook, which observes the view model's result and fills the adapter and the
 * total. Date actions and row clicks first check connectivity and show an alert when offline.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashbook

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
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentCashBookBranchListBinding
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Inherits swipeRefreshLayout, used for the progress indicator, and adapter, which holds the rows,
 * from SwipeListFragment.
 */
class CashBookBranchListFragment : SwipeListFragment() {
    private lateinit var  viewModel: CashBookBranchListViewModel
    private lateinit var fragmentCashBookBranchListBinding: FragmentCashBookBranchListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Created in onCreate so it already exists when onCreateView assigns it to the binding;
        // scoping it to this fragment keeps it across configuration changes.
        viewModel = ViewModelProvider(this).get(CashBookBranchListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentCashBookBranchListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_cash_book_branch_list,
                container,
                false
            )
        fragmentCashBookBranchListBinding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates the views while the fragment is active.
        fragmentCashBookBranchListBinding.lifecycleOwner = this
        return fragmentCashBookBranchListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the picker's initial day with today, not with SELECTED_DATE, so the dialog opens
        // on today even when another date is shown; Calendar.MONTH is zero-based, the same as
        // DatePickerDialog expects.
        val calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)


        // All three date controls share one guard: nothing loads while offline, and a no-network
        // alert is shown instead.
        fragmentCashBookBranchListBinding.actionPreviousDate.setOnClickListener {
            val context = context
            if (context != null) {

                if (Utils.isConnectivityAvailable(context)) {
                    actionPreviousDate(-1)
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this, message)
                }
            }
        }
        fragmentCashBookBranchListBinding.actionNextDate.setOnClickListener {
            val context = context
            if (context != null) {

                if (Utils.isConnectivityAvailable(context)) {
                    actionNextDate(1)
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this, message)
                }
            }
        }
        fragmentCashBookBranchListBinding.tvDate.setOnClickListener {
            val context = context
            if (context != null) {

                if (Utils.isConnectivityAvailable(context)) {
                    showDatePicker()
                } else {
                    val message = getString(R.string.default_no_networks_error_message)
                    showAlert(this, message)
                }
            }
        }
        
        // Runs after the click listeners are set; onResume, which follows, loads the list again
        // with its own date rule.
        loadData()
        
    }

    private fun loadData() {
        // Keeps a date already chosen earlier in the session, and otherwise seeds the shared date
        // with DateUtils.formatedDate().
        if(!Constants.SELECTED_DATE.isNullOrEmpty()){
            fragmentCashBookBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        }else{
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            fragmentCashBookBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        }

        loadBranchListForCashBook()
    }

    override fun onResume() {
        super.onResume()
        // loadBranchListForCashBook hides its progress indicator only while this flag is true.
        Constants.CASH_BOOK_TAB = true
        (activity as MainActivity).supportActionBar?.title = resources.getString(R.string.day_book)
        (activity as MainActivity).supportActionBar?.subtitle = ""

        // A non-empty SELECTED_TO_DATE wins and is copied into SELECTED_DATE, so a date set on
        // another screen becomes this screen's date on return.
        if(!Constants.SELECTED_TO_DATE.isNullOrEmpty()){
            fragmentCashBookBranchListBinding.tvDate.text = Constants.SELECTED_TO_DATE
            Constants.SELECTED_DATE = Constants.SELECTED_TO_DATE
        }else {
            fragmentCashBookBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        }

        loadBranchListForCashBook()
    }

    private fun showDatePicker() {
        val context = context
        val picker = if (context != null) {

            // Built only while attached to a context; when there is none, picker stays null and no
            // dialog is shown.
            DatePickerDialog(
                context,
                { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    setFormattedDate(dayOfMonth, month, year)
                },
                viewModel.year,
                viewModel.month,
                viewModel.dayOfMonth
            )
        } else {
            null
        }
        picker?.show()
    }

    private fun setFormattedDate(dayOfMonth: Int, month: Int, year: Int) {
        // The picker's month is zero-based, so one is added before DateUtils.getMonth; picking
        // month index 2 passes 3.
        val date = "$dayOfMonth-" + DateUtils.getMonth(month + 1) + "-$year"
        // Offset 0 reformats the picked date without moving it, unlike actionNextDate and
        // actionPreviousDate, which pass 1 and -1.
        Constants.SELECTED_DATE = DateUtils.formatDate(date, 0)
        fragmentCashBookBranchListBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForCashBook()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled, so the superclass does not process it.
        if (item.itemId == R.id.menu_logout)  {
            actionLogout()
            return true
        }
        if (item.itemId == R.id.menu_home)  {
            // navigate throws when the action is not valid from the current destination, and the
            // catch then falls back to popping the back stack.
            try{
                findNavController().navigate((ReportListOptionsFragmentDirections.actionMenuFragment()))
            }catch (e:Exception){
                findNavController().popBackStack()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun actionLogout() {
        showAlertForLogoutConfirmation()
    }

    /**
     * Clears the stored session id and both shared dates, so the next login starts on today's
     * date.
     */
    private fun navigateToLogin() {
        val context = context
        context?.let {
            Session.setSessionId(it, "")
        }
        Constants.SELECTED_DATE=null
        Constants.SELECTED_TO_DATE=null
        // The activity reference is kept in a local before finish so it can still start the splash
        // screen afterwards; NEW_TASK with CLEAR_TASK leaves no old screens behind it.
        val activity = activity
        activity?.finish()
        val intent = Intent(activity, SplashscreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
    }

    override fun onClickItem(item: Any, position: Int, actionView: View) {
        // Rows that are not CashBookResponseData are ignored; for a matching row the title, the
        // current SELECTED_DATE and the row itself go to the day-book destination.
        super.onClickItem(item, position, actionView)
        val context = context
        if (context != null) {

            if (Utils.isConnectivityAvailable(context)) {
                if(item is CashBookResponseData){
                    try {
                        findNavController().navigate(
                            ReportListOptionsFragmentDirections.actionDaybook(
                                resources.getString(
                                    R.string.day_book
                                ), Constants.SELECTED_DATE,item))

                    }catch (e: Exception){}
                }
            } else {
                val message = getString(R.string.default_no_networks_error_message)
                showAlert(this, message)
            }
        }

    }

    private fun actionNextDate(i: Int) {
        // Moves the shared date forward one step through DateUtils.formatDate with offset 1, then
        // shows it and reloads.
        Constants.SELECTED_DATE=DateUtils.formatDate(Constants.SELECTED_DATE.toString(),1)

        fragmentCashBookBranchListBinding.tvDate.text= Constants.SELECTED_DATE
        loadBranchListForCashBook()
    }

    private fun actionPreviousDate(i: Int) {
        // Same as actionNextDate, but with offset -1 to move one step back.
        Constants.SELECTED_DATE=DateUtils.formatDate(Constants.SELECTED_DATE.toString(),-1)
        fragmentCashBookBranchListBinding.tvDate.text= Constants.SELECTED_DATE
        loadBranchListForCashBook()

    }

    private fun loadBranchListForCashBook() {
        // Progress is shown before the request starts and is hidden in the observer only when
        // CASH_BOOK_TAB is true.
        showProgress(swipeRefreshLayout)
        context?.let { context ->
            viewModel.loadBranchListForCashBook(context).observe(viewLifecycleOwner) { model ->
                try {
                    if (Constants.CASH_BOOK_TAB) {
                        hideProgress(swipeRefreshLayout)
                    }
                    // Comparing with true makes a null mStatus count as failure.
                    if (model.mStatus == true) {
                        adapter.setTypedData(model?.mData)
                        updateTotalAmount(model?.mData)
                    } else {
                        // On failure the list is emptied and the server message is shown, or the
                        // default no-network message when mMessage is null.
                        val mList = ArrayList<CashBookResponseData>()
                        adapter.setTypedData(mList)
                        val msg = model?.mMessage
                            ?: getString(R.string.default_no_networks_error_message)
                        showAlert(this@CashBookBranchListFragment, msg)
                    }
                }catch (e:Exception){
                    // Any exception while applying the result only hides the progress wheel.
                    hideProgressWheel()
                }
            }
        }
    }

    /**
     * Sums every branch amount into one total; a null list shows 0 and a null amount adds nothing.
     * The device locale sets the grouping, e.g. 1234.5 shows as "1,234.5" in a US locale.
     */
    private fun updateTotalAmount(mData: List<CashBookResponseData>?) {
        var Total = 0.0
        if (mData != null) {
            for (cashBookBranchListModelData in mData) {
                cashBookBranchListModelData.mCashBookAmt?.let { Total += it }
            }
        }
        val format =
            NumberFormat.getNumberInstance(Locale.getDefault())
        // The total is formatted with the device locale's grouping before it is shown.
        fragmentCashBookBranchListBinding.totalAmount.text = format.format(Total)
    }


    private fun showAlertForLogoutConfirmation() {
        val title = getString(R.string.warning)
        val message = getString(R.string.logout_alert_msg)
        // Builds a warning alert with a cancel button.
        val alert = showAlert(this, title, message)
        alert.setNegativeButton(getString(android.R.string.cancel))
        alert.setOnClickListener(DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
            if (i == DialogInterface.BUTTON_POSITIVE) {
                viewModel.clearMenus()
                navigateToLogin()
            }
        })
    }
    companion object {
        /**
         * Stores itemWise under BRANCHES and title under TITLE in the fragment arguments.
         */
        fun newInstance(itemWise: String, title: String): CashBookBranchListFragment {
            val args = Bundle()
            args.putString(BRANCHES, itemWise)
            args.putString(TITLE, title)
            val fragment = CashBookBranchListFragment()
            fragment.setArguments(args)
            return fragment
        }

        fun newInstance(): CashBookBranchListFragment {
            // Creates the fragment without arguments.
            return CashBookBranchListFragment()
        }

        const val BRANCHES = "BRANCHES"
        const val TAG = "CashBookBranchListFragment"
        const val TITLE = "TITLE"
    }
}
