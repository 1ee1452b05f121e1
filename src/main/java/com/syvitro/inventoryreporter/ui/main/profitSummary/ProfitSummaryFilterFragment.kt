/*
 * Drives a filter screen for the profit summary: spinners for branch, item type and supplier, plus
 * a date-range picker. All choices are written into an activity-scoped view model, so they remain
 * there after the fragment pops back. onCreate obtains that model and seeds the branch and dates
 * from the navigation arguments before onCreateView binds it to the layout. onViewCreated wires
 * the listeners and runs the first load. Choosing a branch or a date range reloads only the
 * supplier list, and Apply raises a global flag before leaving.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.ProfitSummaryFilterFragmentBinding
import com.syvitro.inventoryreporter.repo.enum_.ProfitSummaryItemType
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitsummary.BranchFilter
import com.syvitro.inventoryreporter.repo.model.profitsummary.ItemType
import com.syvitro.inventoryreporter.repo.model.profitsummary.Supplier
import com.syvitro.inventoryreporter.ui.main.profitsummary.adapters.BranchDropDownAdapter
import com.syvitro.inventoryreporter.ui.main.profitsummary.adapters.ItemTypeDropDownAdapter
import com.syvitro.inventoryreporter.ui.main.profitsummary.adapters.SupplierDropDownAdapter
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.showAlert
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date

/**
 * One listener serves all three spinners, and onItemSelected tells them apart by the class of the
 * selected item.
 */
class ProfitSummaryFilterFragment : Fragment(), AdapterView.OnItemSelectedListener {
    private lateinit var profitSummaryFilterFragmentBinding: ProfitSummaryFilterFragmentBinding

    private lateinit var viewModel: ProfitSummaryFilterViewModel
    private lateinit var branchListAdapter: BranchDropDownAdapter //Branch adapter
    private lateinit var itemTypeListAdapter: ItemTypeDropDownAdapter //Item type adapter
    private lateinit var supplierListAdapter: SupplierDropDownAdapter
    private var click = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profitSummaryFilterFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.profit_summary_filter_fragment, container, false
        )
        // viewModel is already initialised here because onCreate runs before onCreateView.
        profitSummaryFilterFragmentBinding.viewModel = viewModel
        profitSummaryFilterFragmentBinding.lifecycleOwner = this
        return profitSummaryFilterFragmentBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intView(view)
    }

    private fun intView(view: View) {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March is stored as 2.
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        profitSummaryFilterFragmentBinding.fieldBranchList?.onItemSelectedListener = this
        profitSummaryFilterFragmentBinding.fieldTypeList?.onItemSelectedListener = this
        profitSummaryFilterFragmentBinding.fieldSupplierList?.onItemSelectedListener = this

        profitSummaryFilterFragmentBinding.fromDateContainer.setOnClickListener {
            val builder =
                MaterialDatePicker.Builder.dateRangePicker()
            val materialDatePicker = builder.build()
            // The activity's fragment manager hosts the dialog, and the !! throws if the fragment
            // is no longer attached.
            materialDatePicker.show(activity?.supportFragmentManager!!, materialDatePicker.toString())
            // The selection is a pair of start and end times in milliseconds, and either end falls
            // back to the current time for the labels when it is null.
            materialDatePicker.addOnPositiveButtonClickListener {
                viewModel.fromDate = it.first
                viewModel.toDate = it.second
                profitSummaryFilterFragmentBinding.tvFromDate.text = DateUtils.getDate(viewModel.fromDate ?: Date().time)
                profitSummaryFilterFragmentBinding.tvToDate.text = DateUtils.getDate(viewModel.toDate ?: Date().time)
                // The reload runs only after both dates are stored in the view model, so a load
                // that reads them gets the new range.
                loadFilterData()
            }
        }

        profitSummaryFilterFragmentBinding.actionApply.setOnClickListener {
            // Only Apply sets the flag, but Cancel does not undo anything: spinner and date
            // choices already written into the shared view model stay there.
            Constants.IS_APPLY_CLICKED = true
            findNavController().popBackStack()
        }

        profitSummaryFilterFragmentBinding.actionCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        loadData()
    }

    private fun loadData() {
        showProgressWheel(this@ProfitSummaryFilterFragment)
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.loadProfitSummaryFilterData().observe(viewLifecycleOwner, {
            hideProgressWheel()
            if (it.status) {
                viewModel.branchList = it.data?.branchFilterList
                viewModel.itemTypeList = it.data?.itemTypeList
                // A missing supplier list becomes a new empty list, so the placeholder insert
                // below always has a list to go into.
                viewModel.supplierList = it.data?.supplierList as ArrayList<Supplier>? ?: ArrayList<Supplier>()
                // The placeholder sits at index 0 with ledgerId 0. The spinner starts on it, and
                // choosing it sets ledgerId back to 0.
                viewModel.supplierList.add(0, Supplier("", "", 0L, "Choose Supplier"))

                // Setting an adapter makes each spinner report its first item through
                // onItemSelected. The first branch therefore triggers loadFilterData even when no
                // preselection matches.
                context?.let { context ->
                    branchListAdapter = BranchDropDownAdapter(context, viewModel.branchList ?: emptyList())
                    profitSummaryFilterFragmentBinding.fieldBranchList.adapter = branchListAdapter
                    itemTypeListAdapter = ItemTypeDropDownAdapter(context, viewModel.itemTypeList ?: emptyList())
                    profitSummaryFilterFragmentBinding.fieldTypeList.adapter = itemTypeListAdapter
                    supplierListAdapter = SupplierDropDownAdapter(context, viewModel.supplierList)
                    profitSummaryFilterFragmentBinding.fieldSupplierList.adapter = supplierListAdapter
                }

                // Preselect the branch passed in through the arguments
                for (i in branchListAdapter.dataSource){
                    // When no branch was passed, branchId is -1 and normally nothing matches, so
                    // position 0 stays selected.
                    if (viewModel.branchId==i.brnchID){
                        // indexOf returns the first equal item, and setSelection then fires
                        // onItemSelected for that branch, which reloads the suppliers.
                        val position=branchListAdapter.dataSource.indexOf(i)
                        profitSummaryFilterFragmentBinding.fieldBranchList.setSelection(position)
                    }
                }

            } else {
                // If the response has no message, a generic network error text is shown instead.
                showAlert(this@ProfitSummaryFilterFragment,
                    it.message ?: getString(R.string.default_no_networks_error_message))

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // activityViewModels returns the same instance to every fragment in this activity, which
        // is how the filter values outlive this screen.
        val model: ProfitSummaryFilterViewModel by activityViewModels()
        viewModel = model
        viewModel.branchData = arguments?.let { ProfitSummaryFilterFragmentArgs.fromBundle(it).profitSummary }
        // -1 marks that no branch came in with the arguments.
        viewModel.branchId=viewModel.branchData?.brnchID ?: -1
        arguments?.let {
            // Argument dates overwrite any range left in the shared model from an earlier visit.
            viewModel.fromDate = ProfitSummaryFilterFragmentArgs.fromBundle(it).date
            viewModel.toDate = ProfitSummaryFilterFragmentArgs.fromBundle(it).todate

        }
        // branchName is cleared here and refilled only when a branch is selected in the spinner.
        viewModel.branchName = null
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {
        Log.v("SpinnerSelection", "Nothing selected")
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedItem = parent?.selectedItem
        if (selectedItem is BranchFilter) {
            // ledgerId is reset because the supplier list is about to be rebuilt for the new
            // branch, and an old supplier id may not belong to it.
            viewModel.ledgerId = 0
            viewModel.branchListModel = selectedItem
            viewModel.branchId = viewModel.branchListModel?.brnchID ?: -1
            viewModel.branchName = viewModel.branchListModel?.brnchName

            loadFilterData()
        }

        if (selectedItem is ItemType) {
            viewModel.itemTypeModel = selectedItem
            // An item type without a value falls back to the AllItems value.
            viewModel.itemType = viewModel.itemTypeModel?.itemTypeValue ?: ProfitSummaryItemType.AllItems.value
        }

        if (selectedItem is Supplier) {
            viewModel.supplierListModel = selectedItem
            // With the placeholder supplier this gives 0, meaning no supplier is chosen.
            viewModel.ledgerId = viewModel.supplierListModel?.ledgerId ?: 0
        }

    }

    /**
     * The branch and item type lists are refreshed in the view model, but only the supplier
     * spinner gets a new adapter. The current branch and item type selections therefore stay as
     * they are, while the supplier spinner returns to the placeholder and sets ledgerId to 0.
     */
    private fun loadFilterData() {
        showProgressWheel(this@ProfitSummaryFilterFragment)
        viewModel.loadBranchFilterData().observe(viewLifecycleOwner, Observer {
            hideProgressWheel()
            if (it.status) {
                viewModel.branchList = it.data?.branchFilterList
                viewModel.itemTypeList = it.data?.itemTypeList
                viewModel.supplierList = it.data?.supplierList as ArrayList<Supplier>? ?: ArrayList<Supplier>()
                viewModel.supplierList.add(0, Supplier("", "", 0L, "Choose Supplier"))



                context?.let { context ->
                    supplierListAdapter = SupplierDropDownAdapter(context, viewModel.supplierList)
                    profitSummaryFilterFragmentBinding.fieldSupplierList.adapter = supplierListAdapter
                }

            } else {
                showAlert(this@ProfitSummaryFilterFragment,
                    it.message ?: getString(R.string.default_no_networks_error_message))

            }
        })
    }
}
