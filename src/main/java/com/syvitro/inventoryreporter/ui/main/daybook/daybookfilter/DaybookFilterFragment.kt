/*
 * Sets up a day-book filter screen using a view model scoped to the activity. onCreate reads the
 * cash book or branch from the navigation arguments into that view model and records today's date.
 * The view then loads the branch list into a spinner and preselects the incoming branch. Spinner
 * picks, radio buttons and the date-range picker write their choices into the view model and into
 * the Constants date fields. Apply and Clear both only pop the back stack, so those choices stay
 * in that shared state.
 */
package com.syvitro.inventoryreporter.ui.main.daybook.daybookfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentDaybookFilterBinding
import com.syvitro.inventoryreporter.repo.model.daybookfilter.Branch
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.showAlert
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar

class DaybookFilterFragment : Fragment() {

    private lateinit var fragmentDayBookFilterBinding: FragmentDaybookFilterBinding
    /**
     * Obtained from the activity's ViewModelProvider, so the values set here outlive this fragment
     * once it is popped.
     */
    private lateinit var viewModel: DayBookDataListViewModel
    var spinnerAdapter: BranchDaybookSpinnerListAdapter? = null
    var branchList: List<Branch> = emptyList()
    private lateinit var spinner_branch: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // If the fragment has no activity here, viewModel stays uninitialised and the lateinit
        // read on the next statement throws.
        activity?.let {
            viewModel = ViewModelProvider(it).get(DayBookDataListViewModel::class.java)
        }
        /* Branch from caller's navigation arguments */
        viewModel.dayBook = arguments?.let {
            BranchDetailsFragmentArgs.fromBundle(it).cashbook
        }
        viewModel.branch = arguments?.let {
            BranchDetailsFragmentArgs.fromBundle(it).branch
        }
        // Runs before the branch check below, so when both arguments are present the branch's id
        // and name overwrite the cash book's.
        if (viewModel.dayBook !=null){
            viewModel.branchId = viewModel.dayBook?.mBranchId
            viewModel.branchName = viewModel.dayBook?.mBrnchCode
        }
        if (viewModel.branch !=null){
            viewModel.branchId =viewModel.branch?.mBrnchID
            viewModel.branchName = viewModel.branch?.mBrnchName
        }
        // Calendar.MONTH is zero-based, so March is stored as 2.
        val calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentDayBookFilterBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_daybook_filter,
            container,
            false
        )
        // Binding the view model that onCreate has already filled lets the layout show those
        // values on first draw.
        fragmentDayBookFilterBinding.viewModel = viewModel
        fragmentDayBookFilterBinding.lifecycleOwner = this
        return fragmentDayBookFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        loadDayBookFilterData()
    }

    private fun loadDayBookFilterData() {
        showProgressWheel()
        context?.let { context ->
            viewModel.loadDaybookFilter(context).observe(viewLifecycleOwner) {
                try {
                    hideProgressWheel()
                    if (it.status) {
                        // A null branch list throws here, and the catch below hides the
                        // progress wheel and shows the default error message.
                        branchList = it.data?.mBranches!!
                        // With no context the adapter is null and the spinner is given a null
                        // adapter.
                        spinnerAdapter = this@DaybookFilterFragment.context?.let {
                            BranchDaybookSpinnerListAdapter(it, branchList)
                        }
                        spinner_branch.adapter = spinnerAdapter
                        updatePosition(it.data?.mBranches!!)
                    } else {
                        hideProgressWheel()
                        val errorMessage = it.message ?: getString(R.string.default_no_networks_error_message)
                        showAlert(errorMessage)
                    }
                } catch (e: Exception) {
                    hideProgressWheel()
                    showAlert(getString(R.string.default_no_networks_error_message))
                }
            }
        }
    }

    /**
     * Selects the spinner entry whose id matches viewModel.branchId. Ids are compared as strings,
     * so two null ids also match as "null". For example, a branchId of 7 with ids [3, 7, 9]
     * selects position 1. Only the first match is applied, and only while selectedPosition is
     * still null, so a selection the user made earlier is never overridden.
     */
    private fun updatePosition(mBranches: List<Branch>) {
        var i = 0
        val len = mBranches.size - 1
        while (i <= len) {
            if (viewModel.branchId.toString() == mBranches[i].mBrnchID.toString()) {
                if (viewModel.selectedPosition == null) {
                    viewModel.selectedPosition = i
                    spinner_branch.setSelection(i)
                }
            }
            ++i
        }
        spinnerAdapter?.notifyDataSetChanged()
    }

    /**
     * Counts onItemSelected calls. The spinner fires one call when it gets its adapter, and that
     * first call must not overwrite the stored branch.
     */
    var check = 0
    private fun initViews(view: View) {
        spinner_branch = view.findViewById(R.id.branch_spinner) as Spinner
        spinner_branch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                check += 1
                // From the second call on, the call comes from the user, so the chosen branch is
                // copied into the view model.
                if (check > 1) {
                    spinner_branch.setSelection(position)
                    // A branch without an id is stored as 0.
                    viewModel.branchId = branchList[position].mBrnchID ?: 0L
                    viewModel.branchName = branchList[position].mBrnchName.toString()
                    viewModel.selectedPosition = position
                } else {
                    // The first call puts the spinner back on the stored position, or on 0 when
                    // none is stored.
                    spinner_branch.setSelection(viewModel.selectedPosition ?: 0)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Keep the current filter when the selection is cleared
            }
        }
        fragmentDayBookFilterBinding.actionApply.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentDayBookFilterBinding.actionClear.setOnClickListener {
            findNavController().popBackStack()
        }
        fragmentDayBookFilterBinding.daybookDate.setOnClickListener {
            showDatePicker()
        }
        // Shows any date range already held in Constants, so reopening the screen keeps the
        // earlier dates.
        checkTheDateIsSame()
        // These buttons are checked before the listeners below are attached, so the defaults do
        // not fire the listeners and the view-model flags keep their current values.
        fragmentDayBookFilterBinding.rbCashbook.isChecked = true
        fragmentDayBookFilterBinding.rbShowall.isChecked = true

        fragmentDayBookFilterBinding.radioGroupShowtype.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = view.findViewById<RadioButton>(checkedId)
            // The label text decides the outcome, so renaming the button in the layout changes the
            // filter.
            if(radioButton.text.toString() == "Un-verified"){
                viewModel.showAll = "N"
            }else{viewModel.showAll = "Y"}
        }
        fragmentDayBookFilterBinding.radioGroupBook.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = view.findViewById<RadioButton>(checkedId)
            // This group also sets showAll, so choosing a book overrides any earlier choice in the
            // show-type group.
            if(radioButton.text.toString() == "Day Book"){
                viewModel.rdoArgs = "false"
                viewModel.showAll = "N"
            }else
            {
                viewModel.rdoArgs = "true"
                viewModel.showAll = "Y"
            }
        }
    }

    private fun showDatePicker() {
        // The range picker's selection is a Pair whose first and second values are the start and
        // end times in milliseconds.
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()
        // The non-null assertion requires the fragment to be attached to an activity when the date
        // field is tapped.
        picker.show(activity?.supportFragmentManager!!, picker.toString())
        picker.addOnPositiveButtonClickListener {
            // Both ends are stored in shared Constants fields, so they survive leaving this
            // screen.
            Constants.SELECTED_DATE = DateUtils.getDate(it.first)
            Constants.SELECTED_TO_DATE =DateUtils.getDate(it.second)
            checkTheDateIsSame()
        }
    }

    /**
     * Writes the date text. Equal dates show one date. If either end is null or empty, only the
     * start date is shown. Otherwise the two dates are joined with a hyphen, so "A" and "B" become
     * "A-B".
     */
    private fun checkTheDateIsSame(){
        if(Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE){
            fragmentDayBookFilterBinding.daybookDate.setText(Constants.SELECTED_DATE)
        }else{
            if(Constants.SELECTED_DATE.isNullOrEmpty() || Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                fragmentDayBookFilterBinding.daybookDate.setText(Constants.SELECTED_DATE)
            }else{
                val range = "${Constants.SELECTED_DATE}-${Constants.SELECTED_TO_DATE}"
                fragmentDayBookFilterBinding.daybookDate.setText(range)
            }
        }
    }

    /**
     * Expects a zero-based month, hence the +1 below, so a month of 2 is passed as 3. The result
     * goes into viewModel.fromDate and into the given view.
     */
    private fun setFormattedDate(
        day: Int,
        month: Int,
        year: Int,
        dateView: TextView
    ) {
        viewModel.fromDate = DateUtils.formatDate(
            "${day}-${DateUtils.getMonth(
                month + 1
            )}-$year", 0)
        dateView.text = viewModel.fromDate
    }

}
