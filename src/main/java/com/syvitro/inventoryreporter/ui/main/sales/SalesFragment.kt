/*
 * Shows a sales report for one branch over a date range, driven by a SalesListViewModel shared
 * with the hosting activity. onCreate fills the view model from navigation arguments and resets
 * its filter and date fields. onViewCreated works out the date range and the action-bar subtitle,
 * then loadBranchListForSales requests the data and observes it. The response's shape chooses the
 * adapter: customer sales, group sales, or an empty or no-internet message. The filter menu item
 * opens a filter screen with the current branch, summary and dates.
 */
package com.syvitro.inventoryreporter.ui.main.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentSalesBinding
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.SalesCustomerModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.sales.sublist.adapter.SaleGroupAdapter
import com.syvitro.inventoryreporter.ui.main.sales.sublist.adapter.SalesCustomerGroupAdapter
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.showAlert
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SalesFragment : Fragment() {

    companion object {
        const val DAY_BOOK = "Sales"
        const val TAG = "SalesFragment"
        const val TITLE = "TITLE"

        /**
         * Stores the title under both TITLE and "title"; itemWise goes under the DAY_BOOK key.
         */
        fun newInstance(itemWise: String, title: String): SalesFragment {
            val args = Bundle()
            args.putString(DAY_BOOK, itemWise)
            args.putString(TITLE, title)
            args.putString("title", title)
            val fragment = SalesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var fragmentSalesBinding: FragmentSalesBinding
    lateinit var viewModel: SalesListViewModel
    private var isClikedFirst: Boolean = true

    /**
     * Runs before onCreateView, which binds the view model set here, so that view model must exist
     * by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {
            // Scoped to the activity, so the instance and its fields outlive this fragment and are
            // shared with anything else using the same activity scope.
            viewModel = ViewModelProvider(it).get(SalesListViewModel::class.java)
        }

        // Both argument classes parse the same bundle: branch through BranchDetailsFragmentArgs,
        // profitSummary through SalesFragmentArgs.
        viewModel.branch =  arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        viewModel.profitSummary =  arguments?.let { SalesFragmentArgs.fromBundle(it).profitSummary }

        viewModel.branchId = viewModel.branch?.mBrnchID.toString()
        viewModel.branchName = viewModel.branch?.mBrnchName

        // Clears the group, filter and date fields, so each new fragment instance starts
        // unfiltered, whatever an earlier screen left on the shared view model.
        viewModel.inventoryGroupId = ""
        viewModel.detailType = "PW"

        viewModel.f_branchId = ""
        viewModel.f_branch = ""
        viewModel.f_groupId = ""
        viewModel.f_group = ""

        viewModel.fromDate = null
        viewModel.toDate = null
        // A global value, cleared here as well so it does not carry over from an earlier sales
        // screen.
        Constants.SALES_BRANCH_ID = ""

        // When a profit summary was passed, its branch id and name replace the ones taken from
        // branch.
        if(viewModel.profitSummary != null){
            viewModel.branchId = viewModel.profitSummary?.brnchID?.toString()
            viewModel.branchName = viewModel.profitSummary?.brnchName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSalesBinding>(
            inflater,
            R.layout.fragment_sales,
            container,
            false
        )
        // Kept in a field because the observer callback and the total methods update views through
        // it after this method returns.
        fragmentSalesBinding = binding
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return fragmentSalesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Only the TITLE key is read here; onResume later replaces this title with
        // viewModel.title.
        val title = arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        (activity as MainActivity).supportActionBar?.subtitle = ""

        // fromDate is null after onCreate, so a new instance uses Constants.SELECTED_DATE. If the
        // view is recreated without a new onCreate, a date already on the view model is formatted
        // instead.
        val date = if(viewModel.fromDate == null){
            Constants.SELECTED_DATE}
        else{
            DateUtils.getDate(viewModel.fromDate ?: Date().time)
        }

        // With no to-date anywhere, toDate equals the start date, giving a single-day range.
        val toDate = if(viewModel.toDate == null){
            if(!Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                Constants.SELECTED_TO_DATE }
            else{
                Constants.SELECTED_DATE
            }}
        else{
            DateUtils.getDate(viewModel.toDate ?: Date().time)
        }
        // For branch name North and equal dates D, the subtitle is "North-D"; otherwise it is
        // "North-D-E" for end date E.
        if(date == toDate){
            (activity as MainActivity).supportActionBar?.subtitle =
                "${viewModel.branchName}-${date}"}
        else{
            (activity as MainActivity).supportActionBar?.subtitle =
                "${viewModel.branchName}-${date}-${toDate}"
        }

        loadBranchListForSales(date, toDate)
    }

    private fun loadBranchListForSales(fromDate: String?, toDate: String?) {
        // A blank filter branch falls back to the screen's own branch. A different filter branch
        // with an empty global branch list shows a toast, but the request still goes ahead.
        if(viewModel.f_branchId.isNullOrBlank()){
            viewModel.f_branchId = viewModel.branchId.toString()
        }else{
            if (Constants.BRANCH_NAME_LIST.isEmpty() && viewModel.f_branchId != viewModel.branchId.toString()){
                Toast.makeText(context,"Please select any branch to filter", Toast.LENGTH_SHORT).show()
            }
        }
        // onCreate sets inventoryGroupId to "", so the group filter stays blank unless something
        // else has set it.
        if(viewModel.f_groupId.isNullOrBlank()){
            viewModel.f_groupId = viewModel.inventoryGroupId.toString()
        }

        // Stored on the view model before salesList is called, since that call takes only a
        // context.
        viewModel.rqstFromDate = fromDate
        viewModel.rqstToDate = toDate

        // Hidden again after each emission, whether it is a success or a failure.
        showProgressWheel()
        context?.let {
            // Observes with the view's lifecycle, so updates stop when the view is destroyed, even
            // if the fragment lives on.
            viewModel.salesList(it).observe(viewLifecycleOwner, Observer {
                if (it?.status == true) {
                    /* Here have to check the data which type and call the respective adapter */
                    val salesData = it.data
                    val salesList = salesData?.mSales

                    // An empty mSales shows the no-data state even when mSalesCustomer holds
                    // entries, so this check must come first.
                    if (salesList.isNullOrEmpty()) {
                        fragmentSalesBinding.cvTotalAmountContainer.visibility = View.GONE
                        fragmentSalesBinding.emptyContainer.visibility = View.VISIBLE
                        fragmentSalesBinding.message.text = resources.getString(R.string.no_data_message)
                        fragmentSalesBinding.title.text = resources.getString(R.string.no_data_title)
                        fragmentSalesBinding.recyclerView.visibility = View.GONE
                    } else if (!salesData?.mSalesCustomer.isNullOrEmpty()){
                        /* Datas with Customer group sales*/
                        fragmentSalesBinding.cvTotalAmountContainer.visibility = View.VISIBLE
                        fragmentSalesBinding.emptyContainer.visibility = View.GONE
                        fragmentSalesBinding.recyclerView.visibility = View.VISIBLE
                        viewModel.salesCustomer = salesData?.mSalesCustomer
                        // The lazy value is built on its first read, when it is set as the
                        // adapter; it is null if salesCustomer is null.
                        val pendingAdapter: SalesCustomerGroupAdapter? by lazy { viewModel.salesCustomer?.let { it1 ->
                            SalesCustomerGroupAdapter(it1) } }
                        fragmentSalesBinding.recyclerView.layoutManager = LinearLayoutManager(this.context)
                        fragmentSalesBinding.recyclerView.adapter = pendingAdapter
                        // The customer branch takes priority, so group sales show only when the
                        // customer list is empty.
                        updateTotalSaleAmount(salesData?.mSalesCustomer)

                    } else if(!salesData?.mSales.isNullOrEmpty()){
                        /* Datas with group sales*/
                        fragmentSalesBinding.cvTotalAmountContainer.visibility = View.VISIBLE
                        fragmentSalesBinding.emptyContainer.visibility = View.GONE
                        fragmentSalesBinding.recyclerView.visibility = View.VISIBLE

                        // Reached only with a non-empty mSales, but it displays and totals
                        // mGroupSale.
                        viewModel.groupSales = salesData?.mGroupSale
                        val pendingAdapter: SaleGroupAdapter? by lazy { viewModel.groupSales?.let { it1 -> SaleGroupAdapter(it1) } }
                        fragmentSalesBinding.recyclerView.layoutManager = LinearLayoutManager(this.context)
                        fragmentSalesBinding.recyclerView.adapter = pendingAdapter
                        updateTotalAmount(salesData?.mGroupSale)
                    }
                } else {
                    // Any response whose status is not true, including a null response, is shown
                    // as a no-internet state.
                    fragmentSalesBinding.cvTotalAmountContainer.visibility = View.GONE
                    fragmentSalesBinding.emptyContainer.visibility = View.VISIBLE
                    fragmentSalesBinding.message.text = resources.getString(R.string.no_internet_message)
                    fragmentSalesBinding.title.text = resources.getString(R.string.no_internet_title)
                    fragmentSalesBinding.recyclerView.visibility = View.GONE
                }
                hideProgressWheel()
            })
        }
    }

    /**
     * Sums as Long. A null mInventoryTotal counts as 0. For example, 1200 and 3450 display as
     * "Total   4,650" in an English locale.
     */
    private fun updateTotalAmount(mGroupSale: List<GroupSale>?) {
        var sum = 0L
        mGroupSale?.forEach { i -> i.mInventoryTotal?.let { sum += it } }

        fragmentSalesBinding.totalAmount.text = "Total" + "   " + NumberFormat.getNumberInstance(Locale.getDefault()).format(sum)

    }
    /**
     * Sums grossValue as a Double, with null counted as 0. The default number format keeps at most
     * three fraction digits, so 0.1 and 0.2 show as "Total   0.3" in an English locale, not the
     * raw binary sum.
     */
    private fun updateTotalSaleAmount(mSalesCustomer: List<SalesCustomerModel>?) {
        var sum = 0.0
        mSalesCustomer?.forEach { i -> sum += i.grossValue ?: 0.0 }

        fragmentSalesBinding.totalAmount.text =
            "Total" + "   " + NumberFormat.getNumberInstance(Locale.getDefault()).format(sum)
    }

    override fun onResume() {
        super.onResume()
        // Replaces the argument title set in onViewCreated each time the fragment resumes; a null
        // viewModel.title clears the title.
        val title = viewModel.title
        (activity as MainActivity).supportActionBar?.title = title
    }

    /**
     * Called only because onCreate enabled setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only menu_filter is handled here; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                actionFilter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Without a context nothing happens. Without connectivity an alert is shown and no navigation
     * occurs.
     */
    private fun actionFilter() {
        context?.let {
            if (Utils.isConnectivityAvailable(it)) {
                // Missing from or to dates are sent as today's date, formatted by
                // DateUtils.getDate.
                findNavController().navigate(
                    SalesFragmentDirections.actionSalesFilter(
                        resources.getString(R.string.sales),
                        DateUtils.getDate(viewModel.fromDate ?: Date().time), viewModel.branch, viewModel.profitSummary,
                        DateUtils.getDate(viewModel.toDate ?: Date().time)
                    )
                )
            } else {
                showAlert(this, getString(R.string.default_no_networks_error_message))
            }
        }
    }
}
