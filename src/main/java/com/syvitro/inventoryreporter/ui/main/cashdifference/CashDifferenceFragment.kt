/*
 * Shows a cash-difference report list for one branch on one date. onCreate takes the
 * activity-scoped CashDifferenceViewModel and fills its branch id and name from the navigation
 * arguments, which may carry a cash-difference record, a branch, or both. onViewCreated then fills
 * the header views and action bar and starts the load. The view model's LiveData result goes to
 * the inherited list adapter, or to an alert on failure. The filter menu item opens a filter
 * screen with the current date and both argument objects.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentCashDifferenceBinding
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert

class CashDifferenceFragment : ListFragment() {

    private lateinit var fragmentCashDifferenceBinding: FragmentCashDifferenceBinding
    private lateinit var viewModel: CashDifferenceViewModel
    /**
     * Tracks whether the dropdown has shown the recycler view. It starts false, so the first click
     * shows the list and the next one hides it.
     */
    var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {
            viewModel = ViewModelProvider(it).get(CashDifferenceViewModel::class.java)
        }
        // Both readers parse the same bundle: cashDiff is read first, then branch.
        viewModel.cashDiff = arguments?.let {
            CashDifferenceFragmentArgs.fromBundle(it).cashdiff
        }

        viewModel.branch = arguments?.let {
            BranchDetailsFragmentArgs.fromBundle(it).branch
        }

        if (viewModel.cashDiff != null) {
            viewModel.branchId = viewModel.cashDiff?.mBranchId
            viewModel.branchName = viewModel.cashDiff?.mBrnchCode
        }

        // This check runs after the cashDiff one, so when both are present the branch's id and
        // name overwrite those from the record.
        if (viewModel.branch != null) {
            viewModel.branchId = viewModel.branch?.mBrnchID
            viewModel.branchName = viewModel.branch?.mBrnchName
        }

        // The view model lives at activity scope, so a date from an earlier visit would survive.
        // Clearing it here makes onViewCreated take the global selected date on first view
        // creation.
        viewModel.fromDate = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCashDifferenceBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cash_difference,
            container,
            false
        )

        fragmentCashDifferenceBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-bound fields in the layout would not update.
        fragmentCashDifferenceBinding.lifecycleOwner = this
        return fragmentCashDifferenceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentCashDifferenceBinding.actionDropdown.setOnClickListener {
            if (!isClicked) {
                fragmentCashDifferenceBinding.recyclerView?.visibility = View.VISIBLE
                isClicked = true
            } else {
                fragmentCashDifferenceBinding.recyclerView?.visibility = View.GONE
                isClicked = false
            }
        }

        // The date falls back to Constants.SELECTED_DATE only when it is null or empty. A
        // recreated view keeps whatever date the view model already holds.
        if (viewModel.fromDate.isNullOrEmpty()) {
            viewModel.fromDate = Constants.SELECTED_DATE
        }

        fragmentCashDifferenceBinding.tvBranch.text = viewModel.branchName
        fragmentCashDifferenceBinding.tvDate.text = viewModel.fromDate

        (activity as MainActivity).supportActionBar?.title = "Cash Difference"
        (activity as MainActivity).supportActionBar?.apply {
            // Joins branch name and date with a dash. For example, branch "North" and date "D"
            // give the subtitle "North-D".
            subtitle = "${viewModel.branchName}-${viewModel.fromDate}"

        }
        loadCashDifferenceReportList()
    }

    private fun loadCashDifferenceReportList() {
        // The progress wheel is hidden on both the success and the failure branch of the observer
        // below.
        showProgressWheel(this)
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops once the
        // view is destroyed.
        this.context?.let { context ->
            viewModel.getCashDiffReport(
                context,
                viewModel.branchId
            ).observe(viewLifecycleOwner, Observer { response ->

                if (response.status) {
                    hideProgressWheel()
                    // The safe calls pass null to the adapter when the response carries no data.
                    getAdapter().setTypedData(response?.data?.mCashDifference)
                } else {
                    hideProgressWheel()
                    // When the response has no message, the default no-network text is shown
                    // instead.
                    showAlert(
                        this,
                        response?.message
                            ?: getString(R.string.default_no_networks_error_message)
                    )
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here; any other item goes to the superclass.
        return if (item.itemId == R.id.menu_filter) {
            actionFilter()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun actionFilter() {
        this.context?.let { context ->
            if (Utils.isConnectivityAvailable(context)) {
                // Passes the day-book title, the current fromDate and both original argument
                // objects, either of which may be null.
                findNavController().navigate(
                    CashDifferenceFragmentDirections.actionCashDiffFilter(
                        resources.getString(R.string.day_book),
                        viewModel.fromDate,
                        viewModel.cashDiff,
                        viewModel.branch
                    )
                )
            } else {
                // Without connectivity the navigation is skipped and only this alert is shown.
                showAlert(
                    this,
                    getString(R.string.default_no_networks_error_message)
                )
            }
        }
    }

    companion object {
        const val CASH_DIFF: String = "CASH_DIFF"
        const val TITLE: String = "TITLE"
        const val TAG = "CashDifferenceFragment"

        /**
         * Stores itemWise under CASH_DIFF and the title twice, under TITLE and under the lowercase
         * "title" key.
         */
        fun newInstance(
            itemWise: String,
            title: String
        ): CashDifferenceFragment {
            val arguments = Bundle()
            arguments.putString(CASH_DIFF, itemWise)
            arguments.putString(TITLE, title)
            arguments.putString("title", title)

            val fragment = CashDifferenceFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
