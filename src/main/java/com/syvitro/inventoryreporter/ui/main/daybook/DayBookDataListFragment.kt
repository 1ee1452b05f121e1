/*
 * Shows a branch's day book: payment and receipt vouchers in two lists that open and close, plus
 * the opening, closing and total amounts. onCreate works out the branch id and name from the
 * navigation arguments and clears the date range. onViewCreated attaches the lists, takes the
 * range from Constants.SELECTED_DATE and SELECTED_TO_DATE, sets the subtitle, then calls
 * loadDayBookListData. That method observes the view model's fetch, sorts each voucher by its type
 * name into the payment list or the receipt list, hands both to the lazily built adapters and
 * fills the amount labels. Item taps and the filter menu item navigate onward, each only when a
 * connection is available.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentDayBookDataListBinding
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.kot.VoucherCommonData
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.daybook.adapter.PaymentListViewAdapter
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import com.syvitro.inventoryreporter.util.showAlert
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registered as the click listener of both adapters, so taps from either list arrive in
 * onClickItem.
 */
class DayBookDataListFragment : Fragment(), OnListItemClickListener {

    /**
     * Both view models come from the activity's ViewModelProvider, so every fragment of that
     * activity gets the same instances, and their lists outlive this fragment's view.
     */
    private lateinit var viewModel: DayBookDataListViewModel
    private lateinit var receiptViewModel: ReceiptListViewModel
    private lateinit var fragmentDayBookDataListBinding: FragmentDayBookDataListBinding

    /**
     * Backing field for the adapter getter; it stays null until that getter is first read.
     */
    private var paymentAdapter: PaymentListViewAdapter? = null
    var recyclerView_payment: RecyclerView? = null
        private set
    private var receiptAdapter: RecyclerViewAdapter? = null
    var recyclerView_receipt: RecyclerView? = null
        private set

    private lateinit var opening_amount:TextView
    private lateinit var closing_amount:TextView
    val linearLayoutManager: LinearLayoutManager? = null


    /**
     * Tracks whether the payment list was last set VISIBLE, so the next tap on its dropdown hides
     * it; the receipt flag below does the same for the receipt list.
     */
    private var is_paymentlistClicked = false
    private var is_receiptlistClicked = false

    companion object {
        const val TAG = "DayBookFragment"
        const val DAY_BOOK = "DAYBOOK"
        const val TITLE = "TITLE"

        /**
         * Stores the two strings under the DAY_BOOK and TITLE keys and attaches them as the
         * fragment's arguments.
         */
        fun newInstance(itemWise: String, title: String): DayBookDataListFragment {
            val args = Bundle()
            args.putString(DAY_BOOK, itemWise)
            args.putString(TITLE, title)

            val fragment = DayBookDataListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val calendar = Calendar.getInstance()

        activity?.let {
            this.viewModel = ViewModelProvider(it)[DayBookDataListViewModel::class.java]
            this.receiptViewModel = ViewModelProvider(it).get(ReceiptListViewModel::class.java)
        }
        // Records today's date in the view model, with the month zero-based as Calendar returns
        // it.
        this.viewModel.year = calendar[Calendar.YEAR]
        this.viewModel.month = calendar[Calendar.MONTH]
        this.viewModel.dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        viewModel.dayBook = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).cashbook }
        viewModel.branch = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }

        viewModel.branchList = arguments?.let { DayBookDataListFragmentArgs.fromBundle(it).profitSummary }

        // These three checks run in order, so when more than one argument is present the last
        // non-null one wins. For example, if both dayBook and branch are set, the id comes from
        // branch.mBrnchID and the name from mBrnchName.
        if (viewModel.dayBook != null) {
            viewModel.branchId = viewModel.dayBook?.mBranchId
            viewModel.branchName = viewModel.dayBook?.mBrnchCode
        }
        if (viewModel.branch != null) {
            viewModel.branchId = viewModel.branch?.mBrnchID
            viewModel.branchName = viewModel.branch?.mBrnchName
        }
        if (viewModel.branchList != null) {
            viewModel.branchId = viewModel.branchList?.brnchID
            viewModel.branchName = viewModel.branchList?.brnchName
        }

        // The same two flags are set again at the end of every loadDayBookListData call.
        viewModel.showAll = "Y"
        viewModel.rdoArgs = "true"

        // Both dates are cleared on every creation so onViewCreated always takes them from
        // Constants.SELECTED_DATE (and SELECTED_TO_DATE).
        viewModel.fromDate = null
        viewModel.toDate = null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and this fragment as its lifecycle owner, so LiveData
        // used in the layout's expressions can update the bound views.
        val bindingReceipt = DataBindingUtil.inflate<FragmentDayBookDataListBinding>(
            inflater,
            R.layout.fragment_day_book_data_list,
            container,
            false
        )
        fragmentDayBookDataListBinding = bindingReceipt
        fragmentDayBookDataListBinding.viewModel = viewModel
        fragmentDayBookDataListBinding.lifecycleOwner = this
        return fragmentDayBookDataListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView_payment=view.findViewById(R.id.recycler_view_payment)
        recyclerView_receipt=view.findViewById(R.id.recycler_view_receipt)
        opening_amount=view.findViewById<TextView>(R.id.opening_amount_text)
        closing_amount=view.findViewById<TextView>(R.id.closing_amount_text)

        recyclerView_payment?.layoutManager=LinearLayoutManager(context)
        // Reading the adapter getter here builds the adapter on first use and registers this
        // fragment as its listener.
        recyclerView_payment?.adapter=adapter

        recyclerView_receipt?.layoutManager=LinearLayoutManager(context)
        recyclerView_receipt?.adapter=adapter_

        // Each dropdown flips its own list between VISIBLE and GONE and flips the matching flag
        // with it.
        fragmentDayBookDataListBinding.actionDropdownPayment.setOnClickListener {
            if (!is_paymentlistClicked){
                recyclerView_payment?.visibility=View.VISIBLE
                is_paymentlistClicked=true
            }else{
                recyclerView_payment?.visibility=View.GONE
                is_paymentlistClicked=false
            }

        }
        fragmentDayBookDataListBinding.actionDropdownReceipt.setOnClickListener {
            if (!is_receiptlistClicked){
                recyclerView_receipt?.visibility=View.VISIBLE
                is_receiptlistClicked=true
            }else{
                recyclerView_receipt?.visibility=View.GONE
                is_receiptlistClicked=false
            }

        }
        // Three cases. With no to-date, both ends take SELECTED_DATE, e.g. from = to = D gives
        // subtitle "name-D". With equal dates the result is the same. With different dates D1 and
        // D2 the range is D1..D2 and the subtitle is "name-D1-D2". The host activity must be a
        // MainActivity for the subtitle cast.
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
            // onCreate clears both dates, so these empty checks pass after each creation. If the
            // view is rebuilt without onCreate, for example when returning from the back stack,
            // the earlier values are kept.
            if (viewModel.fromDate.isNullOrEmpty()) {
                viewModel.fromDate = Constants.SELECTED_DATE
            }
            if (viewModel.toDate.isNullOrEmpty()) {
                viewModel.toDate = Constants.SELECTED_DATE
            }
            (activity as MainActivity).supportActionBar?.subtitle =
                "${viewModel.branchName}-${viewModel.fromDate}"
        } else {
            if (Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE) {
                viewModel.fromDate = Constants.SELECTED_DATE
                viewModel.toDate = Constants.SELECTED_DATE
                (activity as MainActivity).supportActionBar?.subtitle =
                    "${viewModel.branchName}-${viewModel.fromDate}"
            } else {
                viewModel.fromDate = Constants.SELECTED_DATE
                viewModel.toDate = Constants.SELECTED_TO_DATE
                (activity as MainActivity).supportActionBar?.subtitle =
                    "${viewModel.branchName}-${viewModel.fromDate}-${viewModel.toDate}"
            }

        }
        loadDayBookListData()
    }

    /**
     * Builds the payment adapter once, attaches this fragment as its click listener, and returns
     * the same instance on every later read.
     */
    val adapter: PaymentListViewAdapter
        get() {
            if (paymentAdapter == null) {
                paymentAdapter = PaymentListViewAdapter()
                paymentAdapter?.clickListener = this
            }
            return paymentAdapter ?: PaymentListViewAdapter()
        }

    /**
     * Same lazy, single-instance pattern as adapter, for the receipt list.
     */
    val adapter_: RecyclerViewAdapter
        get() {
            if (receiptAdapter == null) {
                receiptAdapter = RecyclerViewAdapter()
                receiptAdapter?.clickListener = this
            }
            return receiptAdapter ?: RecyclerViewAdapter()
        }

    /**
     * Shows the progress wheel and observes the fetch with viewLifecycleOwner, so the observer is
     * removed when the view is destroyed. The wheel is hidden when a response arrives.
     */
    private fun loadDayBookListData() {
        showProgressWheel(this)
        context?.let { context ->
            viewModel.getDayBookDataList(
                context,
                viewModel.branchId
            ).observe(viewLifecycleOwner) { response ->
                hideProgressWheel()
                // On a failed response both lists are emptied and an alert shows the server
                // message, or the default network message when that message is null.
                if (response.status) {
                    val data = response?.data
                    viewModel.voucherDataList = data?.mVoucherDetail

                    if (!viewModel.voucherDataList.isNullOrEmpty()){
                        // Both lists are cleared before refilling because the activity-scoped view
                        // models keep them between loads; otherwise every emission would add
                        // duplicate rows.
                        viewModel.paymentArrayList.clear()
                        receiptViewModel.receiptArrayList.clear()
                        // The non-null assertion relies on the empty check just above.
                        for (detail in viewModel.voucherDataList!!) {
                            // The match is exact and case-sensitive; vouchers of any other type go
                            // into neither list. A payment row takes the debit amount mDr, and a
                            // receipt row takes the credit amount mCr.
                            if (detail.mVouTypNam.toString() == "PAYMENT") {
                                val paymentModel = PaymentModel(
                                    detail.mLedgerName.toString(),
                                    detail.mVouTypNam.toString(),
                                    detail.mDr,
                                    detail.mIsChecked,
                                    detail.mVouDesc,
                                    detail.mBrnchId,
                                    detail.mFaLedgerId
                                )
                                viewModel.paymentArrayList.add(paymentModel)
                            }else if(detail.mVouTypNam.toString() == "RECEIPT"){
                                val receiptModel = ReceiptModel(
                                    detail.mLedgerName.toString(),
                                    detail.mVouTypNam.toString(),
                                    detail.mCr,
                                    detail.mIsChecked,
                                    detail.mVouDesc,
                                    detail.mBrnchId,
                                    detail.mFaLedgerId
                                )
                                receiptViewModel.receiptArrayList.add(receiptModel)
                            }

                        }
                        adapter.setTypedData(viewModel.paymentArrayList)
                        adapter_.setTypedData(receiptViewModel.receiptArrayList)
                        // The amount labels are only updated on this path. After an empty list or
                        // a failure they keep whatever text they showed before.
                        updateVoucherDatas(response?.data?.mVoucherCommonData)
                    } else {
                        adapter.setTypedData(ArrayList())
                        adapter_.setTypedData(ArrayList())
                    }

                } else {
                    adapter.setTypedData(ArrayList())
                    adapter_.setTypedData(ArrayList())
                    val errorMessage = response?.message
                    showAlert(
                        this, errorMessage
                            ?: getString(R.string.default_no_networks_error_message)
                    )
                }
            }
        }
        // These run right after the observer is attached, before any response arrives.
        viewModel.showAll = "Y"
        viewModel.rdoArgs = "true"
    }

    /**
     * Each entry overwrites the labels, so with several entries the last one's values remain. For
     * opening, credit is checked before debit: with mCrOpening 500 and mDrOpening 0 the label
     * shows "500" in red, while with both above zero the debit value and green color win. A null
     * or zero amount leaves the label as it was.
     */
    private fun updateVoucherDatas(mVoucherCommonData: List<VoucherCommonData>?) {
        if (!mVoucherCommonData.isNullOrEmpty()) {
            for (data in mVoucherCommonData) {
                if (data.mCrOpening != null && data.mCrOpening!! > 0) {
                    fragmentDayBookDataListBinding.openingAmountText.text =
                        NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(data.mCrOpening)
                    var red = Color.parseColor("#F44336")
                    opening_amount.setTextColor(red)

                }
                if (data.mDrOpening != null && data.mDrOpening!! > 0) {
                    fragmentDayBookDataListBinding.openingAmountText.text =
                        NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(data.mDrOpening)
                    var black = Color.parseColor("#147718")
                    opening_amount.setTextColor(black)
                }
                // Closing checks debit before credit, the reverse of opening, so when both are
                // positive the credit value and red color remain.
                if (data.mDrClosing != null && data.mDrClosing!! > 0) {
                    fragmentDayBookDataListBinding.closingAmountText.text =
                        NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(data.mDrClosing)
                    var black = Color.parseColor("#147718")
                    closing_amount.setTextColor(black)
                }
                if (data.mCrClosing != null && data.mCrClosing!! > 0) {
                    fragmentDayBookDataListBinding.closingAmountText.text =
                        NumberFormat.getNumberInstance(Locale.getDefault())
                            .format(data.mCrClosing)
                    var red = Color.parseColor("#F44336")
                    closing_amount.setTextColor(red)
                }
                // The totals are always written; a null total is shown as 0.0 formatted, i.e. "0".
                fragmentDayBookDataListBinding.paymentTotal.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(data.mDrTotal ?: 0.0)
                fragmentDayBookDataListBinding.receiptTotal.text =
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format(data.mCrTotal ?: 0.0)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The title is reapplied on every resume, so it comes back after returning from a screen
        // that changed it.
        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because onCreate enabled the options menu.
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles only the filter item and leaves every other item to the superclass.
        return if (item.itemId == R.id.menu_filter) {
            actionFilter()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun actionFilter() {
        context?.let { context ->
            if (Utils.isConnectivityAvailable(context)) {
                // Passes the day book title string, the current start date and the dayBook
                // argument to the filter screen.
                findNavController().navigate(
                        DayBookDataListFragmentDirections.actionDaybookFilter(
                                resources.getString(R.string.day_book),
                                viewModel.fromDate, viewModel.dayBook
                        )
                )
            } else {
                showAlert(this, getString(R.string.default_no_networks_error_message))
            }
        }
    }

    override fun onClickItem(item: Any, position: Int, actionView: View) {
        context?.let { context ->
            if (Utils.isConnectivityAvailable(context)) {

                // The end date is SELECTED_TO_DATE when set, otherwise SELECTED_DATE. So a
                // single-day view passes the same date as both start and end.
                val selectinDate= if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                    Constants.SELECTED_DATE
                }else{
                    Constants.SELECTED_TO_DATE
                }
                // A payment tap sends the tapped item plus the view model's stored receiptModel. A
                // receipt tap sends the stored paymentModel plus the tapped item. Items of any
                // other type do nothing.
                if(item is PaymentModel) {
                    findNavController().navigate(
                        DayBookDataListFragmentDirections.actionLedgerReport(
                            resources.getString(R.string.ledger_report),
                            Constants.SELECTED_DATE,
                            viewModel.branch,
                            viewModel.dataListModel,
                            selectinDate,
                            item,
                            viewModel.receiptModel
                        )
                    )
                }else if (item is ReceiptModel){
                    findNavController().navigate(
                        DayBookDataListFragmentDirections.actionLedgerReport(
                            resources.getString(R.string.ledger_report),
                            Constants.SELECTED_DATE,
                            viewModel.branch,
                            viewModel.dataListModel,
                            selectinDate,
                            viewModel.paymentModel,
                            item

                        )
                    )
                }
            } else {
                showAlert(this, getString(R.string.default_no_networks_error_message))
            }
        }
    }
}
