/*
 * Shows an order advance report for one branch and one day as a list, with sums of the total and
 * advance amounts below it. The day is held in the shared Constants.SELECTED_DATE. The previous
 * and next buttons and the date picker each change it, write it to the date text and call
 * loadOrderAdvance, which observes LiveData from the view model and fills the inherited list
 * adapter. onCreate fills the view model from the fragment arguments before the view is bound.
 * Tapping a row opens the order items screen with that row and the date.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance

import android.app.DatePickerDialog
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
import com.syvitro.inventoryreporter.databinding.FragmentOrderAdvanceBinding
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class OrderAdvanceFragment : ListFragment() {

    private lateinit var fragmentOrderAdvanceBinding: FragmentOrderAdvanceBinding
    private lateinit var viewModel: OrderAdvanceViewModel

    companion object {
        const val TAG = "OrderAdvanceFragment"
        const val ORDER_ADVANCE = "Order Advance"
        const val TITLE = "TITLE"
        /**
         * Packs the two strings under the ORDER_ADVANCE and TITLE keys of a new arguments bundle.
         */
        fun newInstance(itemWise: String, title: String): OrderAdvanceFragment {
            val args = Bundle()
            args.putString(ORDER_ADVANCE, itemWise)
            args.putString(TITLE, title)
            val fragment = OrderAdvanceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoping the view model to this fragment keeps it across configuration changes.
        viewModel = ViewModelProvider(this)[OrderAdvanceViewModel::class.java]
        // toString on a missing value gives the text "null" rather than a Kotlin null.
        viewModel.type = arguments?.getString("type").toString()
        // Reads the branch from the same arguments bundle. With no arguments, branch and branchId
        // both stay null.
        viewModel.branch = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        viewModel.branchId = viewModel.branch?.mBrnchID
        viewModel.toDate = arguments?.getString("todate").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentOrderAdvanceBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_advance, container, false
        )
        fragmentOrderAdvanceBinding.viewModel = viewModel
        fragmentOrderAdvanceBinding.lifecycleOwner = this
        return fragmentOrderAdvanceBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.setSubtitle("")
        // Today's date only seeds the picker's initial selection and does not change
        // SELECTED_DATE. Calendar months are zero-based.
        val calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // When a to-date is set, it is copied into SELECTED_DATE, so the report, subtitle and
        // later day steps all start from it.
        if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
            fragmentOrderAdvanceBinding.tvDate.setText(Constants.SELECTED_DATE)
        }else{
            fragmentOrderAdvanceBinding.tvDate.setText(Constants.SELECTED_TO_DATE)
            Constants.SELECTED_DATE = Constants.SELECTED_TO_DATE
        }

        // Each of the three date controls checks connectivity first. When offline, it shows an
        // alert and leaves the date unchanged.
        fragmentOrderAdvanceBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    actionPreviousDate(-1)
                else
                    showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

        fragmentOrderAdvanceBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    actionNextDate(1)
                else showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

        fragmentOrderAdvanceBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    showDatePicker()
                else showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

        // Loading sets the subtitle itself, so the subtitle written below repeats the same text.
        loadOrderAdvance()
        val strings: String = resources.getString(R.string.orderadvance)
        (activity as MainActivity).supportActionBar?.title = strings
        val branchName = viewModel.branch
        (activity as MainActivity).supportActionBar?.subtitle =
            "${branchName?.mBrnchName}-${Constants.SELECTED_DATE}"
    }

    /**
     * This function will move the date to next
     *
     * @param i number of days to move
     */
    private fun actionNextDate(i: Int) {
        // DateUtils.formatDate receives the current date text and the day offset. The button
        // passes 1, and the result becomes the new shared date.
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), i)
        fragmentOrderAdvanceBinding.tvDate.text = Constants.SELECTED_DATE
        loadOrderAdvance()
    }

    /**
     * This function will move the date to previous
     *
     * @param i number of days to move
     */
    private fun actionPreviousDate(i: Int) {
        // Same steps as actionNextDate. Only the offset differs, since the button passes -1.
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), i)
        fragmentOrderAdvanceBinding.tvDate.text = Constants.SELECTED_DATE
        loadOrderAdvance()
    }

    private fun showDatePicker() {
        context?.let {
            // The picker opens on today's date from onViewCreated, not on the currently selected
            // date.
            DatePickerDialog(it, { _, year, monthOfYear, dayOfMonth ->
                setFormattedDate(dayOfMonth, monthOfYear, year)
            }, viewModel.year, viewModel.month, viewModel.dayOfMonth).show()
        }
    }

    private fun setFormattedDate(day: Int, month: Int, year: Int) {
        // The dialog's month is zero-based, so picking March gives 2 and getMonth receives 3. An
        // offset of 0 keeps the chosen day.
        Constants.SELECTED_DATE = DateUtils.formatDate("$day-${DateUtils.getMonth(month + 1)}-$year", 0)
        fragmentOrderAdvanceBinding.tvDate.text = Constants.SELECTED_DATE
        loadOrderAdvance()
    }

    private fun loadOrderAdvance() {
        // The observer hides the wheel on both success and failure.
        showProgressWheel()
        (activity as MainActivity).supportActionBar?.subtitle =
            "${viewModel.branch?.mBrnchName}-${Constants.SELECTED_DATE}"
        context?.let {
            // Each load gets a LiveData from the view model and adds an observer bound to the view
            // lifecycle, so it is dropped when the view is destroyed.
            val observe = viewModel.loadOrderAdvance(it)
            observe.observe(viewLifecycleOwner) { apiResponse: ApiResponse<Data> ->
                hideProgressWheel()
                // On failure the list is cleared and both totals are set to 0, so figures from the
                // previous date are not left on screen. A null message falls back to the network
                // error text.
                if (apiResponse.status) {
                    val orderAdvanceReportData = apiResponse.data
                    // If data or its list is null, null is passed to the adapter and to the
                    // totals.
                    adapter.setTypedData(orderAdvanceReportData?.mOrderAdvance)
                    updateTotalAmount(orderAdvanceReportData?.mOrderAdvance)
                } else {
                    adapter.setTypedData(emptyList())
                    fragmentOrderAdvanceBinding.totalAmountTotal.setText(
                        NumberFormat.getNumberInstance(Locale.getDefault()).format(0L)
                    )
                    fragmentOrderAdvanceBinding.advanceAmountTotal.setText(
                        NumberFormat.getNumberInstance(
                            Locale.getDefault()
                        ).format(0L)
                    )
                    showAlert(apiResponse.message ?: getString(R.string.default_no_networks_error_message))
                }
            }
        }
    }

    private fun updateTotalAmount(mOrderAdvance: List<OrderAdvance>?) {
        // The sums use Long. For example, rows with totals 1200, null and 300 give 1500, which the
        // default locale's number format may show as 1,500.
        var totalAmount = 0L
        var advanceAmount = 0L
        // A null list leaves both sums at 0, so both totals display as zero.
        mOrderAdvance?.forEach {
            // A null mTotalAmount or mAdvanceAmount adds nothing.
            totalAmount += it.mTotalAmount ?: 0L
            advanceAmount += it.mAdvanceAmount ?: 0L
        }
        fragmentOrderAdvanceBinding.totalAmountTotal.setText(NumberFormat.getNumberInstance(Locale.getDefault())
            .format(totalAmount))
        fragmentOrderAdvanceBinding.advanceAmountTotal.setText(
            NumberFormat.getNumberInstance(
                Locale.getDefault()
            ).format(advanceAmount)
        )
    }

    override fun onClickItem(obj: Any, position: Int, actionView: View) {
        super.onClickItem(obj, position, actionView)
        // Only OrderAdvance rows navigate. Any other clicked object gets only the base class
        // handling.
        if (obj is OrderAdvance) {
            // The title and the current shared date are passed along with the row, so the items
            // screen uses the same day.
            findNavController().navigate(
                OrderAdvanceFragmentDirections
                    .actionOrderItems(resources.getString(R.string.orderadvance), Constants.SELECTED_DATE,obj)
            )
        }
    }
}
