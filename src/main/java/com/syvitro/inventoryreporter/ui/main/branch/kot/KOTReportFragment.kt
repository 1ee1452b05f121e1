/*
 * Shows a per-branch KOT report for one date or a date range, fetched through an activity-scoped
 * KOTReportViewModel and laid out as collapsible sections: summary, tables, sales, users, waiters,
 * cash book, cash difference and shifts. The chosen dates live in the global
 * Constants.SELECTED_DATE and SELECTED_TO_DATE. CalanderViewModel's multi dates take precedence
 * over them whenever they are set. The date arrows, the range picker, onResume and the filter
 * hand-off all end in loadKotReportData, which observes the fetch and passes the response to
 * loaders that store lists in the view model, bind adapters and write totals. Tapping a section
 * card toggles its list or its empty placeholder, tracked by one isClicked flag per section.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentKOTReportBinding
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.kot.CCDiscount
import com.syvitro.inventoryreporter.repo.model.kot.Data
import com.syvitro.inventoryreporter.repo.model.kot.GroupSale
import com.syvitro.inventoryreporter.repo.model.kot.Shift
import com.syvitro.inventoryreporter.repo.model.kot.Summary
import com.syvitro.inventoryreporter.repo.model.kot.Table
import com.syvitro.inventoryreporter.repo.model.kot.User
import com.syvitro.inventoryreporter.repo.model.kot.VoucherCommonDatum
import com.syvitro.inventoryreporter.repo.model.kot.Waiter
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotCashDiffAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotPaymentAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotReceiptAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotShiftAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotSummaryAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotTableAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotUserAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.KotWaiterAdapter
import com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.sale.SaleDataAdapter
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.showAlert
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.NumberFormat
import java.util.Locale

class KOTReportFragment : Fragment() {
    private lateinit var fragmentKotReportBinding: FragmentKOTReportBinding
    private lateinit var viewModel: KOTReportViewModel
    private lateinit var calanderViewModel: CalanderViewModel
    /**
     * One flag per section records whether its list or empty placeholder is open. A tap opens the
     * section when its flag is false and hides it when the flag is true. resetSectionFlags clears
     * all eight, so no section still counts as open after its views are hidden.
     */
    var isClickedCash = false
    var isClickedSale = false
    var isClickedTable = false
    var isClickedSummary = false
    var isClickedPayment = false
    var isClickedReceipt = false
    var isClickedUser = false
    var isClickedWaiter = false
    var isClickedCashDiff = false
    var isClickedShift = false
    /**
     * Resource id of the layout animation that onCreate loads into animation. The ?: 0 there only
     * applies if this is still null.
     */
    var resId: Int? = null
    /**
     * Loaded once in onCreate and set on each section's RecyclerView when it opens, so its items
     * replay the same entrance effect every time.
     */
    var animation: LayoutAnimationController? = null
    var isLoadingFirst: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentKotReportBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_k_o_t_report,
                container,
                false
            )
        // The view model is assigned in onCreate. The Fragment lifecycle runs onCreate before
        // onCreateView, so the lateinit is already set here.
        fragmentKotReportBinding.viewModel = viewModel
        fragmentKotReportBinding.lifecycleOwner = this
        return fragmentKotReportBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called; that callback adds the filter and logout
        // items from menu_kot.
        setHasOptionsMenu(true)
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances and their date values. If activity is null, both lateinit fields
        // stay unset and the next line throws.
        activity?.let {
            viewModel = ViewModelProvider(it).get(KOTReportViewModel::class.java)
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
        // Clears any range left in the shared calendar view model. A new screen therefore starts
        // from the Constants dates, and onResume only takes multi dates that were set after this
        // point.
        calanderViewModel.setMultiToDate(null)
        calanderViewModel.setMultiFromDate(null)
        // toString() on a missing argument gives the text "null", so the type passed on is never a
        // Kotlin null.
        viewModel.setType(arguments?.getString("type").toString())
        // branch is read through the Safe Args generated class and stays null when the fragment
        // has no arguments bundle.
        viewModel.branch = arguments?.let {
            KOTReportFragmentArgs.fromBundle(it).branch
        }
        resId = R.anim.layout_animation_fall_down
        animation = AnimationUtils.loadLayoutAnimation(context, resId ?: 0)
        // With a null branch, toString() gives "null". branchId is then the non-empty text "null",
        // and loadKotReportData still goes ahead with a fetch.
        viewModel.branchId = viewModel.branch?.mBrnchID.toString()
        viewModel.branchName = viewModel.branch?.mBrnchName.toString()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the first load, so the cards react as soon as the response
        // fills the view model.
        initViews()
        loadData()
    }

    private fun loadData() {
        // From date is the calendar view model's value when set, otherwise SELECTED_DATE. To date
        // is the calendar value, otherwise SELECTED_TO_DATE, otherwise SELECTED_DATE. Example:
        // with no calendar values, SELECTED_DATE d and no SELECTED_TO_DATE, both resolve to d.
        var selectedFromDate: String? =
            if (calanderViewModel.getMultiFromDate().isNullOrEmpty()) Constants.SELECTED_DATE else calanderViewModel.getMultiFromDate()
        var selectedToDate: String? =
            if (calanderViewModel.getMultiToDate().isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
            } else calanderViewModel.getMultiToDate()
        // When both dates are present, checkTheDateIsSame writes the label and calls
        // loadKotReportData itself, before the call at the end of this method runs. With no from
        // date, the label shows DateUtils.formatedDate().
        if (!selectedFromDate.isNullOrEmpty()) {
            if (selectedToDate.isNullOrEmpty())
                fragmentKotReportBinding.tvDate.text = selectedFromDate
            else
                checkTheDateIsSame(selectedFromDate, selectedToDate)
        } else {
            fragmentKotReportBinding.tvDate.text = DateUtils.formatedDate()
        }
        loadKotReportData()
    }

    private fun initViews() {
        // Summary toggle. On open with no summary data, the other placeholders are hidden and this
        // one is shown. Otherwise hideContainers closes every list and clears all flags, then this
        // list opens with the animation. The flag is set after hideContainers so the reset does
        // not undo it. On close, both the list and the placeholder are hidden.
        fragmentKotReportBinding.cvSummaryReport.setOnClickListener {
            if (!isClickedSummary) {
                // The empty branch hides only the other placeholders. Lists already open in other
                // sections stay open, and their flags are left as they are.
                if (viewModel.getSummaryData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llDataContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataSummary.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llDataContainer)
                    fragmentKotReportBinding.llDataContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataSummary.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewSummary.layoutAnimation = animation
                }
                isClickedSummary = true
            } else {
                fragmentKotReportBinding.llDataContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataSummary.visibility  = View.GONE
                isClickedSummary = false
            }
        }

        // Same open/close pattern as the summary card, checked against the table list stored by
        // showLoadedData.
        fragmentKotReportBinding.cvTableSales.setOnClickListener {

            if (!isClickedTable) {
                if (viewModel.getTableData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llTableContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataTable.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llTableContainer)
                    fragmentKotReportBinding.llTableContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataTable.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewTable.layoutAnimation = animation
                }
                isClickedTable = true
            } else {
                fragmentKotReportBinding.llTableContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataTable.visibility  = View.GONE
                isClickedTable = false
            }
        }
        // Same pattern, checked against the user list stored by showLoadedData.
        fragmentKotReportBinding.cvUser.setOnClickListener {

            if (!isClickedUser) {
                if (viewModel.getUserDate().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llUserContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataUser.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llUserContainer)
                    fragmentKotReportBinding.llUserContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataUser.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewUser.layoutAnimation = animation

                }
                isClickedUser = true

            } else {
                fragmentKotReportBinding.llUserContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataUser.visibility  = View.GONE
                isClickedUser = false
            }


        }
        // Same pattern, checked against the waiter list stored by showLoadedData.
        fragmentKotReportBinding.cvWaiter.setOnClickListener {

            if (!isClickedWaiter) {
                if (viewModel.getWaiterData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llWaiterContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataWaiter.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llWaiterContainer)
                    fragmentKotReportBinding.llWaiterContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataWaiter.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewWaiter.layoutAnimation = animation
                }
                isClickedWaiter = true
            } else {
                fragmentKotReportBinding.llWaiterContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataWaiter.visibility  = View.GONE
                isClickedWaiter = false
            }


        }
        // Same pattern, checked against the sales list that loadSalesData stores; that method
        // stores null when the response has no sales.
        fragmentKotReportBinding.cvSalesReport.setOnClickListener {

            if (!isClickedSale) {
                if (viewModel.getSalesData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llSaleContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataSale.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llSaleContainer)
                    fragmentKotReportBinding.llSaleContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataSale.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewSale.layoutAnimation = animation
                }
                isClickedSale = true
            } else {
                fragmentKotReportBinding.llSaleContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataSale.visibility  = View.GONE
                isClickedSale = false
            }


        }
        // Same pattern, checked against the cash-book voucher list stored by loadDayBookData. Here
        // the animation is set on the container layout.
        fragmentKotReportBinding.cvCashReport.setOnClickListener {

            if (!isClickedCash) {
                if (viewModel.getVoucherDataList().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llCashContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataCash.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llCashContainer)
                    fragmentKotReportBinding.llCashContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataCash.visibility  = View.GONE
                    fragmentKotReportBinding.llCashContainer.layoutAnimation = animation
                }
                isClickedCash = true
            } else {
                fragmentKotReportBinding.llCashContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataCash.visibility  = View.GONE
                isClickedCash = false
            }


        }
        // Same pattern for cash difference. The card itself is shown or hidden by
        // loadCashDiffData, so this listener only fires while that card is visible.
        fragmentKotReportBinding.cvCashdiffReport.setOnClickListener {

            if (!isClickedCashDiff) {
                if (viewModel.getCashDiffData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llCashdiffContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataCashdiff.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llCashdiffContainer)
                    fragmentKotReportBinding.llCashdiffContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataCashdiff.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewCashdiff.layoutAnimation = animation
                }
                isClickedCashDiff = true

            } else {
                fragmentKotReportBinding.llCashdiffContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataCashdiff.visibility  = View.GONE
                isClickedCashDiff = false
            }

        }
        // Same pattern, checked against the shift list stored by showLoadedData.
        fragmentKotReportBinding.cvShiftReport.setOnClickListener {
            if (!isClickedShift) {
                if (viewModel.getShiftData().isNullOrEmpty()) {
                    hideEmptyContainers()
                    fragmentKotReportBinding.llShiftContainer.visibility = View.GONE
                    fragmentKotReportBinding.emptyDataShift.visibility  = View.VISIBLE
                } else {
                    hideContainers(fragmentKotReportBinding.llShiftContainer)
                    fragmentKotReportBinding.llShiftContainer.visibility = View.VISIBLE
                    fragmentKotReportBinding.emptyDataShift.visibility  = View.GONE
                    fragmentKotReportBinding.recyclerViewShift.layoutAnimation = animation

                }
                isClickedShift = true
            } else {
                fragmentKotReportBinding.llShiftContainer.visibility = View.GONE
                fragmentKotReportBinding.emptyDataShift.visibility  = View.GONE
                isClickedShift = false
            }
        }

        // The payment and receipt lists inside the cash section toggle on their own. They never
        // call hideContainers, and resetSectionFlags does not touch their flags. With an empty
        // list the tap keeps the list hidden but still sets the flag, so the next tap takes the
        // closing branch.
        fragmentKotReportBinding.llPaymentData.setOnClickListener {

            if (!isClickedPayment) {
                if (viewModel.getPaymentArrayList().isNullOrEmpty()) {
                    fragmentKotReportBinding.recyclerViewPayment.visibility = View.GONE
                } else {
                    fragmentKotReportBinding.recyclerViewPayment.visibility = View.VISIBLE
                    fragmentKotReportBinding.recyclerViewPayment.layoutAnimation = animation
                }
                isClickedPayment = true
            } else {
                fragmentKotReportBinding.recyclerViewPayment.visibility = View.GONE
                isClickedPayment = false
            }


        }
        // Same toggle as payments, using the receipt list that loadDayBookData builds from RECEIPT
        // vouchers.
        fragmentKotReportBinding.llReceiptData.setOnClickListener {

            if (!isClickedReceipt) {
                if (viewModel.getReceiptArrayList().isNullOrEmpty()) {
                    fragmentKotReportBinding.recyclerViewReceipt.visibility = View.GONE
                } else {
                    fragmentKotReportBinding.recyclerViewReceipt.visibility = View.VISIBLE
                    fragmentKotReportBinding.recyclerViewReceipt.layoutAnimation = animation
                }
                isClickedReceipt = true
            } else {
                fragmentKotReportBinding.recyclerViewReceipt.visibility = View.GONE
                isClickedReceipt = false
            }


        }

        //previous button
        fragmentKotReportBinding.actionPreviousDate.setOnClickListener {
            // The arrows and the date label each lead to a fetch, so each one checks connectivity
            // first. When offline, only an alert is shown and the dates stay unchanged.
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionPreviousDate(-1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }
        //next button
        fragmentKotReportBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionNextDate(1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        // Opens the range picker. The picked range is labelled and loaded from the picker's
        // positive-button listener.
        fragmentKotReportBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showCalanderView()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title =
            resources.getString(R.string.kot)
        // Subtitle rule: the branch name kept in the view model when non-empty, otherwise
        // mBrnchNam of the first branch from the last response, or an empty string when there is
        // none.
        fragmentKotReportBinding.dataContainer.layoutAnimation = animation
        if (!viewModel.getBranchName().isNullOrEmpty()){
            (activity as MainActivity).supportActionBar?.subtitle =
                viewModel.getBranchName().toString()
        }else{
            (activity as MainActivity).supportActionBar?.subtitle =
                (viewModel.getBranchData()?.get(0)?.mBrnchNam ?: "").toString()
        }
        // With no calendar multi dates, the global dates only drive the label; a range also
        // reloads through checkTheDateIsSame. If there is no SELECTED_DATE at all, it is seeded
        // from DateUtils.formatedDate(). Otherwise the multi dates are moved into the globals and
        // then cleared, so that branch runs once per selection.
        if (calanderViewModel.getMultiFromDate().isNullOrEmpty() && calanderViewModel.getMultiToDate().isNullOrEmpty()) {
            if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty())
                    fragmentKotReportBinding.tvDate.text = Constants.SELECTED_DATE
                else
                    checkTheDateIsSame(Constants.SELECTED_DATE!!, Constants.SELECTED_TO_DATE!!)
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                fragmentKotReportBinding.tvDate.text = Constants.SELECTED_DATE
            }
        } else {
            // The globals are copied before the calendar values are cleared. Clearing matters
            // because loadKotReportData prefers non-empty calendar values, so they would otherwise
            // outrank later arrow or picker changes. Null dates are passed to checkTheDateIsSame
            // as empty strings.
            Constants.SELECTED_DATE = calanderViewModel.getMultiFromDate()
            Constants.SELECTED_TO_DATE = calanderViewModel.getMultiToDate()
            calanderViewModel.setMultiFromDate(null)
            calanderViewModel.setMultiToDate(null)
            checkTheDateIsSame(Constants.SELECTED_DATE ?: "", Constants.SELECTED_TO_DATE ?: "")
            loadKotReportData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_kot, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item needs connectivity and is reported as handled even when offline. Logout
        // works without a network. Any other id goes to the default handling.
        return if (item.itemId == R.id.menu_filter) {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionFilter()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
            true
        }else if (item.itemId == R.id.menu_logout) {
            actionLogout()
            true
        }
         else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun actionLogout() {
        showAlertForLogoutConfirmation()
    }

    private fun showAlertForLogoutConfirmation() {
        // The alert carries the warning title and logout message plus a cancel button. Only the
        // positive button leads to navigateToLogin; any other button does nothing in this
        // listener.
        val alertDialog =
            showAlert(this, getString(R.string.warning), getString(R.string.logout_alert_msg))
        alertDialog.setNegativeButton(getString(android.R.string.cancel))
        alertDialog.setOnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                navigateToLogin()
            }
        }
    }

    private fun navigateToLogin() {
        // Empties the stored session id and both global dates, so the next login starts with no
        // selected date.
        context?.let { Session.setSessionId(it, "") }
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null
        activity?.finish()
        val intent = Intent(activity, SplashscreenActivity::class.java)
        // NEW_TASK together with CLEAR_TASK makes the splash screen the root of a fresh task and
        // removes the activities that were stacked before it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
    }

    private fun loadKotReportData() {
        // Every section is closed first, so no list stays open over rows from a previous date
        // while the new response loads.
        hideAllContainers()
        // Same date resolution as loadData; the calendar values win over the globals.
        var selectedFromDate: String? =
            if (calanderViewModel.getMultiFromDate().isNullOrEmpty()) Constants.SELECTED_DATE else calanderViewModel.getMultiFromDate()
        var selectedToDate: String? =
            if (calanderViewModel.getMultiToDate().isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
            } else calanderViewModel.getMultiToDate()
        var result = viewModel.branchId
        // When branchId is empty there is no fetch and no progress wheel, and the sections stay
        // closed.
        if (!result.isNullOrEmpty()) {
            showProgressWheel()
            // The response is observed with viewLifecycleOwner, so the observer is removed
            // together with the fragment's view.
            context?.let { it1 ->
                viewModel.loadKotReportDatas(it1,selectedFromDate, selectedToDate)
                    .observe(viewLifecycleOwner) { response ->
                        if (response.status) {
                            // showLoadedData runs first because it fills the branch id and the
                            // summary, table, user, waiter and shift sections. Sales, day book,
                            // voucher totals, branch subtitle and cash difference follow. A
                            // successful response without data only hides the wheel.
                            if (response.data != null) {
                                showLoadedData(response.data)
                                if (response.status == true) {
                                    loadSalesData(response.data)
                                }
                                loadDayBookData(response.data)
                                updateVoucherDatas(response.data?.mCashBook?.mVoucherCommonData)
                                loadBranchData(response.data)
                                loadCashDiffData(response.data)
                                hideProgressWheel()
                            } else {
                                hideProgressWheel()
                            }
                        } else {
                            hideProgressWheel()
                            // On failure, the server's message is shown, or the generic no-network
                            // text when the message is null.
                            showAlert(
                                this@KOTReportFragment,
                                response.message ?: getString(R.string.default_no_networks_error_message)
                            )
                        }
                    }

            }
        }

    }
    /**
     * Clears lists and placeholders and resets the section flags. The section cards keep their
     * visibility.
     */
    private fun hideAllContainers() {
        // Because the flags are reset together with the views, the first tap on any card after a
        // reload opens it.
        resetSectionFlags()
        fragmentKotReportBinding.llDataContainer.visibility = View.GONE
        fragmentKotReportBinding.llTableContainer.visibility = View.GONE
        fragmentKotReportBinding.llSaleContainer.visibility = View.GONE
        fragmentKotReportBinding.llUserContainer.visibility = View.GONE
        fragmentKotReportBinding.llWaiterContainer.visibility = View.GONE
        fragmentKotReportBinding.llCashContainer.visibility = View.GONE
        fragmentKotReportBinding.llCashdiffContainer.visibility = View.GONE
        fragmentKotReportBinding.llShiftContainer.visibility = View.GONE
        fragmentKotReportBinding.emptyDataSummary.visibility = View.GONE
        fragmentKotReportBinding.emptyDataSale.visibility = View.GONE
        fragmentKotReportBinding.emptyDataCash.visibility = View.GONE
        fragmentKotReportBinding.emptyDataTable.visibility = View.GONE
        fragmentKotReportBinding.emptyDataWaiter.visibility = View.GONE
        fragmentKotReportBinding.emptyDataUser.visibility = View.GONE
        fragmentKotReportBinding.emptyDataCashdiff.visibility = View.GONE
        fragmentKotReportBinding.emptyDataShift.visibility = View.GONE
    }

    private fun loadCashDiffData(data: Data?) {
        // Null data also counts as empty here. In that case the whole cash-difference card is
        // hidden along with its list and placeholder. The stored list is cleared, so the card's
        // tap check finds no data.
        if (data?.mCashDifference.isNullOrEmpty()) {
            viewModel.setCashDiffData(null)
            fragmentKotReportBinding.cvCashdiffReport.visibility = View.GONE
            fragmentKotReportBinding.llCashdiffContainer.visibility = View.GONE
            fragmentKotReportBinding.emptyDataCashdiff.visibility = View.GONE
        } else {
            // The card is shown before binding. Reading value forces the lazy at once, so the
            // adapter is built right away from the list just stored.
            fragmentKotReportBinding.cvCashdiffReport.visibility = View.VISIBLE
            viewModel.setCashDiffData(data?.mCashDifference)
            val cashDiffAdapter = lazy {
                viewModel.getCashDiffData()?.let { KotCashDiffAdapter(it) }
            }
            with(fragmentKotReportBinding.recyclerViewCashdiff) {
                layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
                adapter = cashDiffAdapter.value
            }
        }

    }

    /**
     * Loads through the view model's dateless loadKotReportData and hides the wheel on every
     * response. Every response, whatever its status, passes its data to the same loaders as
     * loadKotReportData; only loadSalesData depends on status being true.
     */
    private fun loadInitialData() {
        showProgressWheel()
        context?.let {
            viewModel.loadKotReportData(it).observe(viewLifecycleOwner) { response ->
                hideProgressWheel()
                showLoadedData(response.data)
                if (response.status == true) {
                    loadSalesData(response.data)
                }
                loadDayBookData(response.data)
                updateVoucherDatas(response.data?.mCashBook?.mVoucherCommonData)
                loadBranchData(response.data)
                loadCashDiffData(response.data)
            }
        }
    }

    private fun loadBranchData(data: Data?) {
        // Stores the response's branch list, then sets the toolbar subtitle with the same rule as
        // onResume.
        viewModel.setBranchData(data?.mBranch)
        viewModel.getBranchData()?.get(0)?.mBrnchId
        if (!viewModel.getBranchName().isNullOrEmpty()){
            (activity as MainActivity).supportActionBar?.subtitle =
                viewModel.getBranchName().toString()
        }else{
            (activity as MainActivity).supportActionBar?.subtitle =
                (viewModel.getBranchData()?.get(0)?.mBrnchNam ?: "").toString()
        }

    }

    private fun updateVoucherDatas(mVoucherCommonData: List<VoucherCommonDatum>?) {
        // Each entry overwrites the same five labels, so with several entries the last one's
        // values stay on screen. Example: opening amounts 100 then 250 leave 250 shown. Null
        // amounts show as 0. The closing label and the cash total both show mDrClosing. A null or
        // empty list leaves the labels unchanged.
        if (!mVoucherCommonData.isNullOrEmpty()) {
            for (kotViewModel in mVoucherCommonData) {

                fragmentKotReportBinding.tvOpeningAmount.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(kotViewModel.mCrOpening ?: 0.00)
                fragmentKotReportBinding.tvClosingAmount.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(kotViewModel.mDrClosing ?: 0.00)
                fragmentKotReportBinding.tvPaymentTotal.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(kotViewModel.mDrTotal ?: 0.00)
                fragmentKotReportBinding.tvReceiptTotal.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(kotViewModel.mCrTotal ?: 0.00)
                fragmentKotReportBinding.tvCashTotal.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(kotViewModel.mDrClosing ?: 0.00)

            }
        }
    }

    private fun loadDayBookData(data: Data?) {
        // The voucher list is stored even when null or empty, so the cash card's tap check always
        // reflects the current response.
        viewModel.setVoucherDataList(data?.mCashBook?.mVoucherDetail)
        // Only a non-empty list clears and rebuilds the payment and receipt lists and rebinds
        // their adapters. For an empty list both keep their earlier contents.
        if (!viewModel.getVoucherDataList().isNullOrEmpty()) {
            // Both lists belong to the view model and outlive a single load, so they are cleared
            // first; otherwise each reload would append duplicate rows.
            viewModel.getPaymentArrayList().clear()
            viewModel.getReceiptArrayList().clear()
            for (kotDayBookModel in viewModel.getVoucherDataList()!!) {
                // The type match is exact and case-sensitive. PAYMENT takes the debit amount mDr,
                // RECEIPT takes the credit amount mCr, and any other type goes into neither list.
                // Example: one PAYMENT, one RECEIPT and one voucher of a third type give one row
                // in each list.
                if (kotDayBookModel.mVouTypNam.toString() == "PAYMENT") {
                    val paymentDataModel = PaymentModel(
                        kotDayBookModel.mLedgerName.toString(),
                        kotDayBookModel.mVouTypNam.toString(),
                        kotDayBookModel.mDr,
                        kotDayBookModel.mIsChecked,
                        kotDayBookModel.mVouDesc
                    )
                    viewModel.getPaymentArrayList().add(paymentDataModel)
                } else if (kotDayBookModel.mVouTypNam.toString() == "RECEIPT") {
                    val paymentDataModel = ReceiptModel(
                        kotDayBookModel.mLedgerName.toString(),
                        kotDayBookModel.mVouTypNam.toString(),
                        kotDayBookModel.mCr,
                        kotDayBookModel.mIsChecked,
                        kotDayBookModel.mVouDesc
                    )
                    viewModel.getReceiptArrayList().add(paymentDataModel)
                }
            }
            // The adapters wrap the view model's lists directly, so they show the rows the loop
            // just added.
            val kotPaymentAdapter = lazy {
                KotPaymentAdapter(viewModel.getPaymentArrayList())
            }
            with(fragmentKotReportBinding.recyclerViewPayment) {
                layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
                adapter = kotPaymentAdapter.value
            }
            val kotReceiptAdapter = lazy {
                KotReceiptAdapter(viewModel.getReceiptArrayList())
            }
            with(fragmentKotReportBinding.recyclerViewReceipt) {
                layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
                adapter = kotReceiptAdapter.value
            }
        }
    }

    private fun loadSalesData(data: Data?) {
        // On an empty result the list is hidden, the stored sales are cleared and the sale total
        // becomes 0 through updateTotalAmount(null).
        if (data?.mSales.isNullOrEmpty()) {
            fragmentKotReportBinding.recyclerViewSale.visibility = View.GONE
            viewModel.setSalesData(null)
            updateTotalAmount(null)
        } else {
            fragmentKotReportBinding.recyclerViewSale.visibility = View.VISIBLE
            fragmentKotReportBinding.recyclerViewSale.visibility = View.VISIBLE
            viewModel.setSalesData(data?.mGroupSale)
            // The adapter is null when the stored list is null, and the RecyclerView is then left
            // without an adapter.
            val saleDataAdapter = lazy {
                viewModel.getSalesData()?.let { SaleDataAdapter(it) }
            }
            with(fragmentKotReportBinding.recyclerViewSale) {
                layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
                adapter = saleDataAdapter.value
            }
            // A group with a null mInventoryTotal adds nothing to the total.
            updateTotalAmount(data?.mGroupSale)

        }
    }

    private fun showLoadedData(data: Data?) {
        // The branch id is taken from the first branch only when none is set yet. With no branch
        // list, toString() stores the text "null".
        if (viewModel.getBranchId().isNullOrEmpty()) {
            viewModel.setBranchId(data?.mBranch?.get(0)?.mBrnchId.toString())

        }
        // Each section follows the same order: store the list in the view model, write its total,
        // then bind an adapter built from the stored list. The card listeners read the stored list
        // for their empty check. A null list gives a zero total and a null adapter.
        viewModel.setSummaryData(data?.mCCDiscount)
        setCashSummaryData(data?.mSummary, data?.mCCDiscount)
        val summaryDataAdapter = lazy {
            viewModel.getSummaryData()?.let { KotSummaryAdapter(it) }
        }
        with(fragmentKotReportBinding.recyclerViewSummary) {
            layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
            adapter = summaryDataAdapter.value
        }

        viewModel.setTableData(data?.mTable)
        settotalTableamount(data?.mTable)
        val tableDataAdapter = lazy {
            viewModel.getTableData()?.let { KotTableAdapter(it) }
        }
        with(fragmentKotReportBinding.recyclerViewTable) {
            layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
            adapter = tableDataAdapter.value
        }

        viewModel.setUserDate(data?.mUser)
        setTotalUserAmount(data?.mUser)
        val userDataAdapter = lazy {
            viewModel.getUserDate()?.let { KotUserAdapter(it) }
        }
        with(fragmentKotReportBinding.recyclerViewUser) {
            layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
            adapter = userDataAdapter.value
        }

        viewModel.setWaiterData(data?.mWaiter)
        setTotalWaiterAmount(data?.mWaiter)
        val waiterDataAdapter = lazy {
            viewModel.getWaiterData()?.let { KotWaiterAdapter(it) }
        }
        with(fragmentKotReportBinding.recyclerViewWaiter) {
            layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
            adapter = waiterDataAdapter.value
        }

        viewModel.setShiftData(data?.mShift)
        setTotalShiftAmount(data?.mShift)
        val shiftDataAdapter = lazy {
            viewModel.getShiftData()?.let { KotShiftAdapter(it) }
        }
        with(fragmentKotReportBinding.recyclerViewShift) {
            layoutManager = LinearLayoutManager(this@KOTReportFragment.context)
            adapter = shiftDataAdapter.value
        }
    }
    /**
     * Sums mTotAmt over all waiters; a null list or a null mTotAmt counts as 0. For example, 1200
     * and 34.5 give 1234.5, shown as "1,234.5" in an English locale and "1.234,5" in a German one.
     */
    private fun setTotalWaiterAmount(mWaiter: List<Waiter>?) {
        var totalWaiterAmount = 0.0
        if (mWaiter != null) {
            for (waiter in mWaiter) {
                totalWaiterAmount += waiter.mTotAmt ?: 0.0
            }
        }
        fragmentKotReportBinding.tvWaiterTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalWaiterAmount)
        fragmentKotReportBinding.tvWaiterCapTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalWaiterAmount)
    }

    /**
     * Same rule as the waiter total: a null list or a null mTotAmt counts as 0.
     */
    private fun setTotalShiftAmount(mShift: List<Shift>?) {
        var totalShiftAmount = 0.0
        if (mShift != null) {
            for (shift in mShift) {
                totalShiftAmount += shift.mTotAmt ?: 0.0
            }
        }
        fragmentKotReportBinding.tvShiftTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalShiftAmount)
    }

    /**
     * Same summing rule as the waiter total: a null list or a null mTotAmt counts as 0. The result
     * goes to both table total labels.
     */
    private fun settotalTableamount(mTable: List<Table>?) {
        var totalTableAmount = 0.0
        if (mTable != null) {
            for (table in mTable) {
                totalTableAmount += table.mTotAmt ?: 0.0
            }
        }
        fragmentKotReportBinding.tableTotalAmount.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalTableAmount)
        fragmentKotReportBinding.tvTableTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalTableAmount)
    }

    /**
     * Same summing rule as the waiter total. The result goes to both user total labels, e.g. 40
     * and null give 40.
     */
    private fun setTotalUserAmount(mUser: List<User>?) {
        var totalUserAmount = 0.0
        if (mUser != null) {
            for (user in mUser) {
                totalUserAmount += user.mTotAmt ?: 0.0
            }
        }
        fragmentKotReportBinding.tvUserTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalUserAmount)
        fragmentKotReportBinding.tvUserCapTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalUserAmount)
    }

    /**
     * Groups whose mInventoryTotal is null are skipped. Example: 500.0, null and 250.25 sum to
     * 750.25; a null list leaves the total at 0.
     */
    private fun updateTotalAmount(mGroupSale: List<GroupSale>?) {
        var totalAmount = 0.0
        if (mGroupSale != null) {
            for (model in mGroupSale)
                model.mInventoryTotal?.let { totalAmount += it }
        }

        fragmentKotReportBinding.tvSaleTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalAmount)
    }

    private fun setCashSummaryData(mSummary: Summary?, mCCDiscount: List<CCDiscount>?) {
        // The cash balance comes from the first mSumm entry and is 0 when that entry or its
        // mCashbalance is null. With a null Summary the label keeps its earlier text.
        if (mSummary != null) {
            fragmentKotReportBinding.cashBalanceAmount.text =
                NumberFormat.getNumberInstance(Locale.getDefault()).format(
                    mSummary.mSumm?.get(
                        0
                    )?.mCashbalance ?: 0.00
                )
        }
        // The card total is the sum of every CCDiscount mTotAmt, written to two labels. Example:
        // 300 and 200.5 give 500.5, and a null list gives 0.
        var totalSummaryAmount = 0.0
        if (mCCDiscount != null) {
            for (card in mCCDiscount) {
                // A card with a null mTotAmt counts as 0.
                totalSummaryAmount += card.mTotAmt ?: 0.0
            }
        }
        fragmentKotReportBinding.tvSummaryTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalSummaryAmount)
        fragmentKotReportBinding.tvTotalSummary.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(totalSummaryAmount)
    }

    /**
     * Hides only the empty-data placeholders. The lists and the isClicked flags are left as they
     * are.
     */
    private fun hideEmptyContainers() {
        fragmentKotReportBinding.emptyDataSummary.visibility = View.GONE
        fragmentKotReportBinding.emptyDataSale.visibility = View.GONE
        fragmentKotReportBinding.emptyDataCash.visibility = View.GONE
        fragmentKotReportBinding.emptyDataTable.visibility = View.GONE
        fragmentKotReportBinding.emptyDataWaiter.visibility = View.GONE
        fragmentKotReportBinding.emptyDataUser.visibility = View.GONE
        fragmentKotReportBinding.emptyDataCashdiff.visibility = View.GONE
        fragmentKotReportBinding.emptyDataShift.visibility = View.GONE
    }


    /**
     * Closes every section list, then shows only the given one. The sections' isClicked flags
     * are reset.
     */
    private fun hideContainers(layout: LinearLayoutCompat) {
        fragmentKotReportBinding.llDataContainer.visibility = View.GONE
        fragmentKotReportBinding.llTableContainer.visibility = View.GONE
        fragmentKotReportBinding.llSaleContainer.visibility = View.GONE
        fragmentKotReportBinding.llUserContainer.visibility = View.GONE
        fragmentKotReportBinding.llWaiterContainer.visibility = View.GONE
        fragmentKotReportBinding.llCashContainer.visibility = View.GONE
        fragmentKotReportBinding.llCashdiffContainer.visibility = View.GONE
        fragmentKotReportBinding.llShiftContainer.visibility = View.GONE
        resetSectionFlags()

        layout.visibility = View.VISIBLE
    }

    private fun resetSectionFlags() {
        isClickedSummary = false
        isClickedTable = false
        isClickedSale = false
        isClickedUser = false
        isClickedWaiter = false
        isClickedCash = false
        isClickedCashDiff = false
        isClickedShift = false
    }

    private fun actionNextDate(dayBehind: Int) {
        // The end date is cleared first, so stepping always turns a range into a single day.
        // DateUtils.formatDate is given the current from date and an offset of 1, and its result
        // becomes SELECTED_DATE and the label before the reload.
        Constants.SELECTED_TO_DATE = null
        calanderViewModel.setMultiToDate(null)
        var selectedFromDate: String? =
            if (calanderViewModel.getMultiFromDate().isNullOrEmpty()) Constants.SELECTED_DATE else calanderViewModel.getMultiFromDate()
        Constants.SELECTED_DATE = DateUtils.formatDate(selectedFromDate.toString(), 1)
        fragmentKotReportBinding.tvDate.text = Constants.SELECTED_DATE
        loadKotReportData()
    }

    private fun actionPreviousDate(dayBehind: Int) {
        // Mirror of actionNextDate with an offset of -1: the range is dropped, the shifted from
        // date becomes SELECTED_DATE, and the data is reloaded.
        calanderViewModel.setMultiToDate(null)
        Constants.SELECTED_TO_DATE = null
        var selectedFromDate: String? =
            if (calanderViewModel.getMultiFromDate().isNullOrEmpty()) Constants.SELECTED_DATE else calanderViewModel.getMultiFromDate()
        Constants.SELECTED_DATE = DateUtils.formatDate(selectedFromDate.toString(), -1)
        fragmentKotReportBinding.tvDate.text = Constants.SELECTED_DATE
        loadKotReportData()
    }

    private fun showCalanderView() {
        // In a Material range picker, the selection's first and second values are the start and
        // end as epoch milliseconds. DateUtils.getDate turns them into the strings stored in the
        // globals.
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
        val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
        // Needs an attached activity; the !! throws when there is none.
        picker.show(activity?.supportFragmentManager!!, picker.toString())
        picker.addOnPositiveButtonClickListener { pair ->
            Constants.SELECTED_DATE = DateUtils.getDate(pair.first)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(pair.second)
            // Picking the same day for both ends is shown and loaded as a single date.
            checkTheDateIsSame(
                Constants.SELECTED_DATE ?: "", Constants.SELECTED_TO_DATE ?: ""
            )
        }
    }

    private fun checkTheDateIsSame(fromDate: String, toDate: String) {
        // Example: from a and to a shows "a" and clears SELECTED_TO_DATE, so later loads treat it
        // as one day. From a and to b shows "a-b" and keeps both. Either way the data is reloaded.
        if (fromDate.equals(toDate)) {
            Constants.SELECTED_TO_DATE = null
            fragmentKotReportBinding.tvDate.text = fromDate
            loadKotReportData()
        } else {
            fragmentKotReportBinding.tvDate.text = "$fromDate-$toDate"
            loadKotReportData()
        }
    }

    private fun actionFilter() {
        // The filter screen always gets an end date: SELECTED_TO_DATE when set, otherwise
        // SELECTED_DATE. The KOT title and SELECTED_DATE are passed along with it.
        val toDate: String? =
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
        findNavController().navigate(KOTReportFragmentDirections.actionKotFilter(
                resources.getString(R.string.kot),
                Constants.SELECTED_DATE, toDate
        ))
    }

    companion object {
        fun newInstance(itemWise: String, title: String) =
            KOTReportFragment()
    }
}
