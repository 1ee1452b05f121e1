/*
 * Lets the user pick a branch and a date that filter the cash-difference screen, storing both
 * choices in the activity-scoped CashDifferenceViewModel that other screens share. onCreate seeds
 * the branch id and name from navigation arguments and the picker date from today. onViewCreated
 * wires the views first and then loads the branch list, which fills the spinner and preselects the
 * stored branch. Apply and Clear both just pop the back stack, so whatever was written to the view
 * model stays there.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference.cashfilter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentCashDiffFilterBinding
import com.syvitro.inventoryreporter.repo.model.cashfilter.Branch
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceFragmentArgs
import com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.showAlert
import java.util.Calendar

class CashDiffFilterFragment : Fragment(){

    private lateinit var spinner_branch: Spinner
    private lateinit var fragmentCashDiffFilterBinding: FragmentCashDiffFilterBinding
    /**
     * Obtained from the activity, so the branch, position and date set here outlive this fragment
     * and are read by other screens.
     */
    private lateinit var viewModel: CashDifferenceViewModel
    var spinnerAdapter: CashDiffFilterAdapter? = null
    var branchList: List<Branch> = listOf()
    /**
     * Counts onItemSelected calls so the first one, fired by the spinner itself, can be told apart
     * from real user picks.
     */
    var check: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProvider(it).get(CashDifferenceViewModel::class.java)
        }
        // Both argument classes read the same bundle, so whichever of cashdiff or branch was
        // passed is picked up.
        viewModel.cashDiff = arguments?.let { CashDifferenceFragmentArgs.fromBundle(it).cashdiff }
        viewModel.branch = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        if(viewModel.cashDiff!=null) {
            viewModel.branchId = viewModel.cashDiff?.mBranchId
            viewModel.branchName = viewModel.cashDiff?.mBrnchCode
        }
        // Runs after the cashDiff block, so when both arguments are present the branch argument's
        // id and name win.
        if(viewModel.branch!=null) {
            viewModel.branchId = viewModel.branch?.mBrnchID
            viewModel.branchName = viewModel.branch?.mBrnchName
        }
        // The picker's initial date is reset to today each time the fragment is created,
        // independent of fromDate.
        val cal = Calendar.getInstance()
        viewModel.year = cal.get(Calendar.YEAR)
        viewModel.month = cal.get(Calendar.MONTH)
        viewModel.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCashDiffFilterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_diff_filter, container, false)
        fragmentCashDiffFilterBinding.viewModel = viewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to refresh.
        fragmentCashDiffFilterBinding.lifecycleOwner = this@CashDiffFilterFragment
        return fragmentCashDiffFilterBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Must follow initViews, because the observer writes to spinner_branch, which initViews
        // assigns.
        loadCashDiffFilterData()
    }

    private fun loadCashDiffFilterData() {
        showProgressWheel()
        context?.let { context ->
            viewModel.loadCashDiffFilterData(context).observe(
                viewLifecycleOwner,
                Observer {
                    if (it.status == true) {
                        hideProgressWheel()
                        branchList = it.data?.mBranch!!

                        // The adapter is built only while a context is attached; otherwise the
                        // spinner gets a null adapter.
                        spinnerAdapter = this@CashDiffFilterFragment.context?.let { ctx ->
                            CashDiffFilterAdapter(ctx, branchList)
                        }
                        spinner_branch.adapter = spinnerAdapter
                        updatePosition(it.data?.mBranch!!)
                    } else {
                        hideProgressWheel()
                        val message =
                            it.message ?: getString(R.string.default_no_networks_error_message)
                        showAlert(this, message)
                    }
                })
        }
    }

    /**
     * Ids are compared as strings, so numeric types that differ still match. A position is applied
     * only while selectedPosition is null, so a choice already made is not overwritten. Example:
     * branchId 7 with ids [3, 7] sets position 1 and selects it.
     */
    private fun updatePosition(mBranch: List<Branch>) {
        for (i in  mBranch.indices) {
            if (viewModel.branchId.toString() == mBranch[i].mBrnchID.toString()) {
                if (viewModel.selectedPosition == null) {
                    viewModel.selectedPosition = i
                    spinner_branch.setSelection(i)
                }
            }
        }
        spinnerAdapter?.notifyDataSetChanged()
    }

    private fun initViews(view: View) {
        spinner_branch = view.findViewById(R.id.branch_spinner)
        spinner_branch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

            // After the first call, each pick updates the branch id, name and position in the view
            // model.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The first selection comes from the spinner setup, so it restores the saved position instead
                check++
                if(check > 1) {
                    spinner_branch.setSelection(position)
                    // A branch with no id is stored as 0.
                    val branchId: Long = branchList[position].mBrnchID?.toLong() ?: 0L
                    val branchName = branchList[position].mBrnchName.toString()
                    viewModel.branchId = branchId
                    viewModel.branchName = branchName
                    viewModel.selectedPosition = position
                }else{
                    // The initial callback re-applies the saved position, or the first row when
                    // none is saved.
                    spinner_branch.setSelection(viewModel.selectedPosition ?: 0)
                }
            }
        }

        fragmentCashDiffFilterBinding.actionApply.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentCashDiffFilterBinding.actionClear.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentCashDiffFilterBinding.actionDate.setOnClickListener {
            showDatePicker(fragmentCashDiffFilterBinding.actionDate)
        }
        fragmentCashDiffFilterBinding.ivCalander.setOnClickListener {
            showDatePicker(fragmentCashDiffFilterBinding.actionDate)
        }

        // Falls back to Constants.SELECTED_DATE only when no date was chosen yet, so an earlier
        // pick survives returning here.
        if (viewModel.fromDate.isNullOrEmpty()) {
            viewModel.fromDate = Constants.SELECTED_DATE
        }
        fragmentCashDiffFilterBinding.actionDate.text = viewModel.fromDate
    }

    /**
     * The dialog opens on the view model's year, month and day, not on the date currently shown.
     */
    private fun showDatePicker(dateView: TextView) {
        val dialog = context?.let {
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                    setFormattedDate(dayOfMonth, month, year, dateView)
                },
                viewModel.year,
                viewModel.month,
                viewModel.dayOfMonth
            )
        }
        dialog?.show()
    }

    private fun setFormattedDate(dayOfMonth: Int, month: Int, year: Int, dateView: TextView) {
        // DatePicker months are zero-based, hence month + 1. Example: month 2 becomes getMonth(3),
        // joined as day-month-year and passed to formatDate with 0.
        viewModel.fromDate = DateUtils.formatDate("$dayOfMonth-${DateUtils.getMonth(month + 1)}-$year", 0)
        dateView.text = viewModel.fromDate
    }
}
