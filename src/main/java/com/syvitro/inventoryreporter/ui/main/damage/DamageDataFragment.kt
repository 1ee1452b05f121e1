/*
 * Shows a branch's damage items for one date or a date range, along with their summed amount.
 * onCreate takes the branch id and name from the navigation arguments. onViewCreated seeds the
 * dates from the global Constants selection, wires the previous, next and calendar controls, and
 * does the first load. onResume adopts a range left in the activity-scoped CalanderViewModel. Date
 * changes write fromDate and toDate on the view model, update tvDate and call
 * loadBranchListForSales, which observes viewModel.damage and fills the adapter and the total.
 */
package com.syvitro.inventoryreporter.ui.main.damage

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentDamageDataBinding
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.damageModel.DailyDamageItemModel
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageResponseModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragmentArgs
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtil
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class DamageDataFragment : ListFragment() {

    private lateinit var viewModel: DamageListViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for CalanderViewModel shares this instance. onResume reads its multiFromDate and
     * multiToDate and then clears them.
     */
    private lateinit var calanderViewModel: CalanderViewModel
    private lateinit var fragmentDamageDataBinding: FragmentDamageDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(DamageListViewModel::class.java)
        activity?.let {
            calanderViewModel= ViewModelProvider(it).get(CalanderViewModel::class.java)
        }
        // Three argument sources can set the branch. The checks below run in order, so when
        // several are present profitSummary's values override branch's, and branch's override
        // damage's.
        viewModel.damage = arguments?.let { DamageDataFragmentArgs.fromBundle(it).damage }
        viewModel.branch = arguments?.let { BranchDetailsFragmentArgs.fromBundle(it).branch }
        viewModel.branchList =
            arguments?.let { DamageDataFragmentArgs.fromBundle(it).profitSummary }
        if (viewModel.damage !=null){
            viewModel.branchId= viewModel.damage?.mBranchID
            viewModel.branchName= viewModel.damage?.mName

        }
        if (viewModel.branch !=null){
            viewModel.branchId= viewModel.branch?.mBrnchID
            viewModel.branchName= viewModel.branch?.mBrnchName
        }
        if (viewModel.branchList !=null){
            viewModel.branchId= viewModel.branchList?.brnchID
            viewModel.branchName= viewModel.branchList?.brnchName
        }

        // The dates are cleared on each onCreate, so onViewCreated always reseeds them from
        // Constants rather than keeping a range the view model held earlier.
        viewModel.toDate = null
        viewModel.fromDate  = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentDamageDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_damage_data, container, false
        )

        fragmentDamageDataBinding.viewModel = viewModel
        fragmentDamageDataBinding.lifecycleOwner = this
        return fragmentDamageDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ----- Set selected date -------//
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based. These fields only seed the DatePickerDialog that
        // showDatePicker opens.
        viewModel.year = instance.get(Calendar.YEAR)
        viewModel.month = instance.get(Calendar.MONTH)
        viewModel.dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)



        // With no global to-date, an empty from-date takes SELECTED_DATE and an empty to-date
        // takes the from-date, and the subtitle shows a single date.
        if(Constants.SELECTED_TO_DATE.isNullOrEmpty()){
            if(viewModel.fromDate.isNullOrEmpty()){viewModel.fromDate = Constants.SELECTED_DATE}
            if(viewModel.toDate.isNullOrEmpty()){viewModel.toDate = viewModel.fromDate}
            (activity as MainActivity).supportActionBar?.subtitle= "${viewModel.branchName.toString()}-${viewModel.fromDate}"
        }else{
            // When both global dates are set, they replace whatever dates the view model held. The
            // subtitle shows a range only when the two dates differ.
            if(Constants.SELECTED_DATE== Constants.SELECTED_TO_DATE){
                viewModel.fromDate = Constants.SELECTED_DATE
                viewModel.toDate = Constants.SELECTED_DATE
                (activity as MainActivity).supportActionBar?.subtitle =
                    "${viewModel.branchName.toString()}-${viewModel.fromDate}"
            }else{
                viewModel.fromDate = Constants.SELECTED_DATE
                viewModel.toDate = Constants.SELECTED_TO_DATE
                (activity as MainActivity).supportActionBar?.subtitle =
                    "${viewModel.branchName.toString()}-${viewModel.fromDate}-${viewModel.toDate}"
            }
        }

        // All three controls check connectivity first and show the no-network alert instead of
        // changing the date. actionPreviousDate steps back by passing -1 to DateUtil.formatDate.
        fragmentDamageDataBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    actionPreviousDate(-1)
                else
                    showAlert(getString(R.string.default_no_networks_error_message))
            }
        }
        fragmentDamageDataBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    actionNextDate(1)
                else
                    showAlert(getString(R.string.default_no_networks_error_message))
            }
        }
        fragmentDamageDataBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it))
                    showCalanderView()
                else
                    showAlert(getString(R.string.default_no_networks_error_message))
            }
        }

        // newInstance stores the title under TITLE. onResume runs after this and sets the title
        // again from viewModel.title, so that value is the one finally shown.
        val  title= arguments?.getString(TITLE)
        (activity as MainActivity).supportActionBar?.title = title
        loadBranchListForSales()
    }

    /**
     * Both branches reload the list, and only the label differs. For example, a fromDate of "A"
     * and a toDate of "B" show "A-B", while equal dates show just "A".
     */
    private fun checkIsDateSame() {
        if (viewModel.fromDate == viewModel.toDate) {
            fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
            loadBranchListForSales()
        } else {
            fragmentDamageDataBinding.tvDate.text =
                "${viewModel.fromDate}-${viewModel.toDate}"
            loadBranchListForSales()
        }
    }

    private fun showCalanderView() {
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker().build()
        // The listener is added after show(), which still works because a selection can only
        // arrive on a later click. it.first and it.second are the start and end selections in
        // milliseconds, and DateUtils.getDate converts them to strings.
        dateRangePicker.show(activity!!.supportFragmentManager, dateRangePicker.toString())
        dateRangePicker.addOnPositiveButtonClickListener {
            viewModel.fromDate = DateUtils.getDate(it.first!!)
            viewModel.toDate = DateUtils.getDate(it.second!!)
            checkIsDateSame()
        }
    }


    /**
     * The subtitle switches to SELECTED_TO_DATE before the dialog opens. The trailing ?.show()
     * applies to the let result, so nothing is shown when context is null.
     */
    private fun showDatePicker() {
        context?.let {

            (activity as MainActivity).supportActionBar?.subtitle =
                "${viewModel.branchName}-${Constants.SELECTED_TO_DATE}"

            val mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                setFormattedDate(
                    dayOfMonth, monthOfYear, year
                )
            }
            DatePickerDialog(
                it, R.style.AppDialogTheme, mDateSetListener, viewModel.year, viewModel.month, viewModel.dayOfMonth
            )
        }?.show()
    }

    private fun setFormattedDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        // DatePickerDialog reports zero-based months, so monthOfYear 0 becomes 1 before it reaches
        // DateUtil.getMonth. toDate is left untouched here, so an earlier range end still applies
        // in loadBranchListForSales.
        viewModel.fromDate = DateUtil.formatDate("$dayOfMonth-${DateUtil.getMonth(monthOfYear + 1)}-$year", 0)
        fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
        loadBranchListForSales()
    }

    private fun actionNextDate(nextDate: Int) {
        // Clearing toDate turns any range back into a single day. loadBranchListForSales then uses
        // fromDate as the end date.
        viewModel.toDate=null
        viewModel.fromDate = (DateUtil.formatDate(
            viewModel.fromDate.toString(),
            1
        ))
        fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
        loadBranchListForSales()
    }

    private fun actionPreviousDate(previousDate: Int) {
        // Mirrors actionNextDate but shifts fromDate with -1, so both directions reset the view to
        // one day.
        viewModel.toDate=null
        viewModel.fromDate = (DateUtil.formatDate(viewModel.fromDate.toString(),
            -1
        ))
        fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
        loadBranchListForSales()
    }


    private fun loadBranchListForSales() {
        // An empty or null toDate falls back to fromDate, so a single-day request uses the same
        // date at both ends. For example, fromDate "A" with toDate null gives a toDamegeDate of
        // "A".
        viewModel.toDamegeDate= if (viewModel.toDate.isNullOrEmpty()) viewModel.fromDate else viewModel.toDate
        showProgressWheel()
        context?.let {
            // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the
            // view is destroyed. On success the adapter gets dailyDamageItem and the total is
            // summed from it. On failure the list is emptied, the total shows zero, and the alert
            // uses the response message or else the default network error text.
            viewModel.damage(it).observe(viewLifecycleOwner, Observer<ApiResponse<DamageResponseModel>> { response ->
                if (response.status) {
                    hideProgressWheel()
                    val damageReport = response.data
                    adapter.setTypedData(damageReport?.dailyDamageItem)
                    updateTotalAmount(damageReport?.dailyDamageItem)
                } else {
                    hideProgressWheel()
                    adapter.setTypedData(arrayListOf())
                    // The zero is formatted with the same default-locale NumberFormat as
                    // updateTotalAmount, so the empty state matches the style of a real total.
                    fragmentDamageDataBinding.totalAmount.text = NumberFormat.getNumberInstance(
                        Locale.getDefault()
                    ).format(0)
                    showAlert(response.message ?: getString(R.string.default_no_networks_error_message))
                }
            })
        }
    }

    private fun updateTotalAmount(list: List<DailyDamageItemModel?>?) {
        var totalAmount = 0.0
        // A null list leaves the total at 0.0, and a null item or null amount adds nothing. For
        // example, amounts 10.5 and 4.5 give 15.0.
        list?.forEach { totalAmount += it?.amount ?: 0.0 }
        // NumberFormat.getNumberInstance applies the default locale's grouping and keeps at most
        // three fraction digits. For example, 1234.5 shows as "1,234.5" in an English locale.
        fragmentDamageDataBinding.totalAmount.text = NumberFormat.getNumberInstance(
            Locale.getDefault()
        ).format(totalAmount)
    }

    override fun onResume() {
        super.onResume()
        //-----Set Title--------//
        (activity as MainActivity).supportActionBar?.title = viewModel.title
        // With no range waiting in CalanderViewModel, the current fromDate is kept for display, or
        // seeded if empty. Otherwise the pending range is adopted.
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty() ) {
            if (!viewModel.fromDate.isNullOrEmpty()) {
                if (viewModel.toDate.isNullOrEmpty())
                    fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
                else {
                    checkIsDateSame()
                }
            }
            else{
                // This fallback only sets the label and does not start a load.
                viewModel.fromDate = DateUtils.formatedDate()
                fragmentDamageDataBinding.tvDate.text = viewModel.fromDate
            }
        } else {
            viewModel.fromDate = calanderViewModel.multiFromDate
            viewModel.toDate = calanderViewModel.multiToDate
            // The shared range is cleared once applied, so the next resume takes the first branch
            // instead of applying it again.
            calanderViewModel.multiFromDate=null
            calanderViewModel.multiToDate=null
            checkIsDateSame()
            loadBranchListForSales()
        }
    }

    companion object {
        const val TAG = "DamageDataFragment"
        /**
         * itemWise is stored under DAMAGE, and the title is stored under both TITLE and the
         * literal "title" key. onViewCreated reads only TITLE.
         */
        fun newInstance(itemWise : String, title: String): DamageDataFragment {
            val args =Bundle()
            args.putString(DAMAGE,itemWise)
            args.putString(TITLE,title)
            args.putString("title",title)
            val fragment =DamageDataFragment()
            fragment.arguments=args
            return fragment
        }
        const val DAMAGE = "DAMAGE"
        const val TITLE= "TITLE"

    }

}
