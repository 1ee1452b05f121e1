/*
 * Lets the user choose a branch and a date range for a KOT report, keeping the choices in
 * activity-scoped view models and in Constants. onCreate gets the shared KOTReportViewModel and
 * CalanderViewModel. onViewCreated writes today's date into the report model and wires the views,
 * and onResume fills the date labels and the branch spinner. The range picker writes into
 * Constants and the labels, Apply saves the dates into CalanderViewModel and pops back, and Clear
 * only pops back. onCreateView binds viewModel, so onCreate must have set it first, and
 * loadKotFilterData needs spinner_branch from initViews.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.kotfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentKotFilterBinding
import com.syvitro.inventoryreporter.repo.model.kot.Branch
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportViewModel
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar

class KotFilterFragment : Fragment() {
    private lateinit var viewModel: KOTReportViewModel
    private lateinit var calanderViewModel : CalanderViewModel
    private lateinit var fragmentKotFilterBinding: FragmentKotFilterBinding
    private lateinit var spinner_branch: Spinner
    var branchList: List<Branch> = emptyList()
    var spinnerAdapter: KotBranchFilterAdapter? = null

    /**
     * Counts onItemSelected calls: the first call restores the saved position, and only later
     * calls are taken as the user's choice.
     */
    var check :Int =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both models are scoped to the activity, so the report screen and this filter share the
        // same instances, and their values remain after the back stack is popped.
        activity?.let {
            calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java)
            viewModel = ViewModelProvider(it).get(KOTReportViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentKotFilterBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_kot_filter, container, false)
        fragmentKotFilterBinding.viewModel = viewModel
        fragmentKotFilterBinding.lifecycleOwner = this
        return fragmentKotFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance()
        // The report model gets today's year, zero-based month (as Calendar.MONTH returns it) and
        // day each time the view is created.
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        initViews(view)
    }

    override fun onResume() {
        super.onResume()
        loadKotFilterData()
    }

    private fun loadKotFilterData() {
        val activity = (activity as MainActivity)
        activity.supportActionBar?.subtitle = ""
        // The from-date is the calendar model's value if set, else Constants.SELECTED_DATE. The
        // to-date falls back to SELECTED_TO_DATE, then to SELECTED_DATE, so one chosen day shows
        // as both from and to.
        val selectedDate = if (calanderViewModel.getMultiFromDate().isNullOrEmpty()){
            Constants.SELECTED_DATE
        }else {
            calanderViewModel.getMultiFromDate()
        }
        val selectedToDate = if (calanderViewModel.getMultiToDate().isNullOrEmpty()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                Constants.SELECTED_DATE
            }else {
                Constants.SELECTED_TO_DATE
            }
        }else {
            calanderViewModel.getMultiToDate()
        }
        fragmentKotFilterBinding.tvKotDate.text = selectedDate
        fragmentKotFilterBinding.tvKotDateTo.text = selectedToDate


        // branchList keeps its previous value (empty at first) when the model has no branch data.
        // A new adapter is built on every resume, and spinnerAdapter stays null without a context.
        if (!viewModel.branchData.isNullOrEmpty()) {
            branchList = viewModel.branchData!!
        }
        spinnerAdapter = context?.let { KotBranchFilterAdapter(it, branchList) }
        spinner_branch.adapter = spinnerAdapter
        updatePosition(viewModel.branchData)

    }

    /**
     * Checks every index, so if several branches match, the last one wins, because each match
     * overwrites selectedPosition and the spinner selection.
     */
    private fun updatePosition(branchData: List<Branch>?) {
        if (!branchData.isNullOrEmpty()) {
            for (i in branchData.indices) {
                if (viewModel.branchId.toString() == branchData[i].mBrnchId.toString()) {
                    // The report's branch (a branch the user picked becomes it) is preselected.
                    // Ids are compared as strings, so a null id on both sides also matches as "null".
                    viewModel.selectedPosition = i

                    spinner_branch.setSelection(i)
                }
            }
            spinnerAdapter?.notifyDataSetChanged()
        }
    }

    private fun initViews(view: View) {
        spinner_branch = view.findViewById(R.id.branch_spinner)
        spinner_branch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The first callback comes from attaching the adapter; restore the saved position instead
                if (check++ >= 1){
                    spinner_branch.setSelection(position)
                    // position indexes branchList, which matches the adapter's list because both
                    // are set together in loadKotFilterData.
                    val brnch_id = branchList[position].mBrnchId
                    // The id is stored as a string, or as null when the branch has none. toString
                    // turns a null name into "null".
                    val brnch_name = branchList[position].mBrnchNam.toString()
                    viewModel.branchId = brnch_id?.toString()
                    viewModel.branchName = brnch_name
                    viewModel.selectedPosition = position
                }else
                    spinner_branch.setSelection(viewModel.selectedPosition ?: 0)


            }
        }
        // An empty from-date in the calendar model takes Constants.SELECTED_DATE. Otherwise the
        // shown label text is saved, so a picked range reaches the model through the labels.
        fragmentKotFilterBinding.actionApply.setOnClickListener {

                if (calanderViewModel.getMultiFromDate().isNullOrEmpty()){
                    calanderViewModel.setMultiFromDate(Constants.SELECTED_DATE)
                }else{
                    calanderViewModel.setMultiFromDate(fragmentKotFilterBinding.tvKotDate.text.toString())
            }
            // An empty to-date is filled from Constants; an existing one takes the shown to-date.
            if (calanderViewModel.getMultiToDate().isNullOrEmpty()){
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()){
                    calanderViewModel.setMultiToDate(Constants.SELECTED_DATE)
                }else {
                    calanderViewModel.setMultiToDate(Constants.SELECTED_TO_DATE)
                }
            }else {
                calanderViewModel.setMultiToDate(fragmentKotFilterBinding.tvKotDateTo.text.toString())
            }
            // Pops back without sending a result; the report screen reads the dates from the
            // shared CalanderViewModel.
            findNavController().popBackStack()
        }

        fragmentKotFilterBinding.actionClear.setOnClickListener {
            findNavController().popBackStack()

        }
        // Only the from-date label opens the picker; the to-date label is filled by the same range
        // selection.
        fragmentKotFilterBinding.tvKotDate.setOnClickListener {
            showCalanderView()
        }

    }

    private fun showCalanderView() {
        // A range selection is a Pair of start and end times. DateUtils.getDate turns each into
        // the string that is stored in Constants and shown on the labels.
        val datePicker = MaterialDatePicker.Builder.dateRangePicker().build()

        datePicker.show(activity?.supportFragmentManager!!, datePicker.toString())
        datePicker.addOnPositiveButtonClickListener {
        Constants.SELECTED_DATE = (DateUtils.getDate(it.first))
            Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second)
        fragmentKotFilterBinding.tvKotDate.text = Constants.SELECTED_DATE
            fragmentKotFilterBinding.tvKotDateTo.text = Constants.SELECTED_TO_DATE

        }
    }

}
