/*
 * Shows the sales report filter screen, whose choices live in a SalesListViewModel shared through
 * the activity, so values set here remain after the screen is popped. onCreate seeds the branch id
 * and name, and the global Constants branch lists when they are still empty. onCreateView binds
 * the layout to that ViewModel, then onViewCreated wires the widgets before it starts loading the
 * filter data. The loaded branch and group lists feed the two dropdown dialogs, which stay inert
 * until the load fills them. Apply and clear both only pop the back stack.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentSalesReportFilterBinding
import com.syvitro.inventoryreporter.repo.model.salesfilter.Branch
import com.syvitro.inventoryreporter.repo.model.salesfilter.InventoryGroup
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.sales.SalesFragmentArgs
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.listner.OnSpinnerItemSelected
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

class SalesReportFilterFragment : Fragment(), OnSpinnerItemSelected {

    private lateinit var viewModel: SalesListViewModel
    private lateinit var fragmentSalesReportFilterBinding: FragmentSalesReportFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoping to the activity returns the same instance to every fragment in it. viewModel is
        // lateinit and must be assigned here before later lines read it.
        activity?.let { viewModel = ViewModelProvider(it).get(SalesListViewModel::class.java) }
        arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        val salesFragmentArgs = arguments?.let { SalesFragmentArgs.fromBundle(it).profitSummary }
        viewModel.profitSummary = salesFragmentArgs
        val branch = viewModel.branch
        viewModel.branchId = branch?.mBrnchID.toString()
        viewModel.branchName = viewModel.branch?.mBrnchName
        // A profitSummary passed in the arguments overrides the id and name taken from the
        // ViewModel's branch.
        if (viewModel.profitSummary != null) {
            viewModel.branchId = viewModel.profitSummary?.brnchID?.toString()
            viewModel.branchName = viewModel.profitSummary?.brnchName
        }
        // Seeding happens only while the name list is null or empty, so later runs keep existing
        // selections. If the lists are null, the safe calls skip the adds, but SALES_BRANCH_ID is
        // still set.
        if (Constants.BRANCH_NAME_LIST.isNullOrEmpty()) {
            Constants.SALES_BRANCH_ID = viewModel.branchId.toString()
            Constants.BRANCH_ID_LIST?.add(viewModel.branchId.toString())
            Constants.BRANCH_NAME_LIST?.add(viewModel.branchName.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSalesReportFilterBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sales_report_filter, container, false
        )

        fragmentSalesReportFilterBinding.viewModel = viewModel
        fragmentSalesReportFilterBinding.lifecycleOwner = this

        return fragmentSalesReportFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        loadSalesFilterData()
    }

    private fun initViews(view: View) {
        val rbPw = view.findViewById<RadioButton>(R.id.rb_pw)
        val rbCw = view.findViewById<RadioButton>(R.id.rb_cw)
        fragmentSalesReportFilterBinding.fromDate.text = viewModel.rqstFromDate
        fragmentSalesReportFilterBinding.toDate.text = viewModel.rqstToDate

        // Any detailType other than "CW", including null, checks the PW button.
        rbPw.isChecked = viewModel.detailType != "CW"
        rbCw.isChecked = viewModel.detailType == "CW"

        fragmentSalesReportFilterBinding.actionApply.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentSalesReportFilterBinding.actionClear.setOnClickListener {
            findNavController().popBackStack()
        }

        fragmentSalesReportFilterBinding.fromDate.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val datepickerBundle = builder.build()
            datepickerBundle.show(activity!!.supportFragmentManager, datepickerBundle.toString())
            // The selection is a Pair of epoch-millisecond values. A null end falls back to the
            // current time for display only; the ViewModel keeps the null.
            datepickerBundle.addOnPositiveButtonClickListener { it ->
                viewModel.fromDate = it.first
                viewModel.toDate = it.second
                fragmentSalesReportFilterBinding.fromDate.text = DateUtils.getDate(viewModel.fromDate ?: Date().time)
                fragmentSalesReportFilterBinding.toDate.text = DateUtils.getDate(viewModel.toDate ?: Date().time)

            }
        }

        // Only the CW button has a listener. Unchecking it writes "PW", so the PW state is
        // inferred rather than read from rbPw.
        rbCw.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                viewModel.detailType = "CW"
            } else {
                viewModel.detailType = "PW"
            }

        }

        fragmentSalesReportFilterBinding.branchListDropDown.setOnClickListener {
            showAlertForBranchList(viewModel.branchList)
        }

        fragmentSalesReportFilterBinding.groupListDropDown.setOnClickListener {
            showAlertForGroupList(viewModel.groupList)
        }

        // The ViewModel keeps references to these labels so that code holding it can update the
        // displayed branch and group.
        viewModel.text_view_branch = fragmentSalesReportFilterBinding.tvBranchName
        viewModel.text_view_group = fragmentSalesReportFilterBinding.tvGroupName

        // The branch label defaults to the branch name resolved in onCreate. The group label is
        // left as laid out until a group has been chosen.
        if (viewModel.f_branch.isNullOrBlank()) {
            viewModel.f_branch = viewModel.branchName
        }
        fragmentSalesReportFilterBinding.tvBranchName.text = viewModel.f_branch
        if (!viewModel.f_group.isNullOrBlank()) {
            fragmentSalesReportFilterBinding.tvGroupName.text = viewModel.f_group
        }

    }

    private fun showAlertForBranchList(branchList: List<Branch>?) {
        branchList?.let {
            // The cast needs the list to be an ArrayList at runtime. A null list skips the dialog.
            BranchFilterDialogFragment.newInstance((branchList) as ArrayList<Branch>)
                .show(childFragmentManager, "BranchFilterDialogFragment")
        }
    }

    private fun showAlertForGroupList(groupList: List<InventoryGroup>?) {
        groupList?.let {
            // The cast needs an ArrayList here too, and the dialog is shown under the same tag as
            // the branch dialog.
            GroupDialogListFragment.newInstance((groupList) as ArrayList<InventoryGroup>)
                .show(childFragmentManager, "BranchFilterDialogFragment")
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSpinnerItemSelected(view: View, position: Int, itemId: Long?, s: String) {

    }

    private fun loadSalesFilterData(){

        // The wheel is hidden only when the LiveData emits. Data arriving after the view is
        // destroyed is ignored because the observer is tied to viewLifecycleOwner.
        showProgressWheel()
        context?.let {
            viewModel.loadSalesFilter(it).observe(viewLifecycleOwner, Observer { response ->
                hideProgressWheel()
                val data = response?.data
                // A missing field leaves the earlier list in place instead of clearing it.
                data?.mBranch?.let { viewModel.branchList = it }
                data?.mInventoryGroup?.let { viewModel.groupList = it }
            })
        }

    }
}
