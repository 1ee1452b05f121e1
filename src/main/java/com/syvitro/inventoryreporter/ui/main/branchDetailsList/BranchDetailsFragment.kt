/*
 * Shows a summary list for one branch view over a selected date or date range, where the kind of
 * view ("Sales", "Cash Book", "Cash Difference" or "Damage") comes from the "type" argument.
 * onCreate copies the matching argument model into the view model. onViewCreated derives the title
 * and branch id from that model, wires the date controls, then loads. onResume picks up a range
 * left by another screen in the activity-scoped CalanderViewModel. The dates live in the shared
 * Constants.SELECTED_DATE and SELECTED_TO_DATE, so they persist across screens, and every fetch
 * goes through loadBranchList. Tapping a row navigates to a detail screen chosen by the row's
 * header text.
 */
package com.syvitro.inventoryreporter.ui.main.branchDetailsList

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
import com.syvitro.inventoryreporter.databinding.FragmentBranchDetailsBinding
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchResponseModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar

class BranchDetailsFragment : ListFragment() {

    private lateinit var fragmentBranchDetailsBinding: FragmentBranchDetailsBinding
    private lateinit var viewModel: BranchDetailsListViewModel
    /**
     * Scoped to the host activity rather than this fragment, so multiFromDate and multiToDate set
     * by another screen in the same activity are read here in onResume.
     */
    private lateinit var calanderViewModel: CalanderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BranchDetailsListViewModel::class.java)
        activity?.let { calanderViewModel = ViewModelProvider(it).get(CalanderViewModel::class.java) }

        // A missing "type" argument becomes the text "null" through toString, which matches no
        // case in switchData or onViewCreated.
        viewModel.type = arguments?.getString("type").toString()
        // Must run in onCreate, before onViewCreated, because the set*Data methods read the models
        // that switchData stores in the view model.
        switchData(viewModel.type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBranchDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_branch_details, container, false)
        fragmentBranchDetailsBinding.viewModel = viewModel
        fragmentBranchDetailsBinding.lifecycleOwner = this
        return fragmentBranchDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores today's year, month (zero-based, as Calendar returns it) and day in the view
        // model each time the view is created.
        val calendar = Calendar.getInstance()
        viewModel.year = calendar.get(Calendar.YEAR)
        viewModel.month = calendar.get(Calendar.MONTH)
        viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Only the "Sales" case supplies a real branch id; the other three set branchId to 0,
        // which loadBranchList sends as is.
        if (viewModel.type == "Sales") {
            setSaleData()
        } else if (viewModel.type == "Cash Book") {
            setCashBookData()
        } else if (viewModel.type == "Cash Difference") {
            setCashDiffData()
        }else if (viewModel.type == "Damage") {
            setDamageData()
        }

        // Each date control checks connectivity first; with no network it only shows an alert, and
        // the shared dates and the list stay as they were.
        fragmentBranchDetailsBinding.actionPreviousDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionPreviousDate(-1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        fragmentBranchDetailsBinding.actionNextDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    actionNextDate(1)
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        fragmentBranchDetailsBinding.tvDate.setOnClickListener {
            context?.let {
                if (Utils.isConnectivityAvailable(it)) {
                    showCalanderView()
                } else {
                    showAlert(this, getString(R.string.default_no_networks_error_message))
                }
            }
        }

        // Runs after the listeners are set, so the label and first fetch use whatever dates
        // Constants already holds from earlier screens.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.title = viewModel.title
        (activity as MainActivity).supportActionBar?.subtitle = ""

        // With no range waiting in the calendar view model, the label is rebuilt from the shared
        // dates and defaults to DateUtils.formatedDate() if none is set. Only the SELECTED_TO_DATE
        // path reloads, through checkTheDateIsSame.
        if (calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty()) {
            if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
                if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                    fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
                } else {
                    checkTheDateIsSame()
                }
            } else {
                Constants.SELECTED_DATE = DateUtils.formatedDate()
                fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
            }
        } else {
            // A range chosen on another screen becomes the shared selection and is then cleared
            // from the view model, so the next resume does not apply it again.
            Constants.SELECTED_DATE = calanderViewModel.multiFromDate
            Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
            calanderViewModel.multiFromDate = null
            calanderViewModel.multiToDate = null
            checkTheDateIsSame()
            loadBranchList()
        }

        // The shared branch and group selection lists are emptied on every resume of this screen.
        Constants.BRANCH_NAME_LIST.clear()
        Constants.BRANCH_ID_LIST.clear()
        Constants.GROUP_ID_LIST.clear()
        Constants.GROUP_NAME_LIST.clear()
    }

    private fun loadData() {

        // Same label logic as onResume: a single date is shown as is, a range goes through
        // checkTheDateIsSame, and an empty selection defaults to DateUtils.formatedDate().
        if (!Constants.SELECTED_DATE.isNullOrEmpty()) {
            if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
                fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
            } else checkTheDateIsSame()
        } else {
            Constants.SELECTED_DATE = DateUtils.formatedDate()
            fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
        }

        // The fetch is skipped while IS_DATE_PICKER_SELECTED is true; loadBranchList sets that
        // flag back to false.
        if (Constants.IS_DATE_PICKER_SELECTED == false) loadBranchList()

    }

    /**
     * Each type reads exactly one model out of the Safe Args bundle; an unknown type leaves
     * cashbook, cashdiff, damage and branch all unset.
     */
    private fun switchData(type: String) {
        when (type) {

            "Cash Book" -> {
                viewModel.cashbook = arguments?.let {
                    BranchDetailsFragmentArgs.fromBundle(it).cashbook
                }
            }

            "Cash Difference" -> {
                viewModel.cashdiff = arguments?.let {
                    BranchDetailsFragmentArgs.fromBundle(it).cashdiff
                }
            }

            "Damage" -> {
                viewModel.damage = arguments?.let {
                    BranchDetailsFragmentArgs.fromBundle(it).damage
                }
            }

            "Sales" -> {
                viewModel.branch = arguments?.let {
                    BranchDetailsFragmentArgs.fromBundle(it).branch
                }
            }
        }
    }

    /**
     * A date-range picker. On confirm, both ends are converted from the picker's millisecond
     * values by DateUtils.getDate, and checkTheDateIsSame then sets the label and reloads.
     */
    private fun showCalanderView() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.show(activity!!.supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener {
            Constants.SELECTED_DATE = DateUtils.getDate(it.first!!)
            Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second!!)

            checkTheDateIsSame()

        }
    }

    /**
     * For "Damage" the title comes from the model's mName; the title is null if no damage model
     * was passed.
     */
    private fun setDamageData() {
        val damage = viewModel.damage
        viewModel.title = damage?.mName
        viewModel.branchId = 0
    }

    /**
     * Cash views use the branch code as the title, not a branch name.
     */
    private fun setCashDiffData() {
        val cashdiff = viewModel.cashdiff
        viewModel.title = cashdiff?.mBrnchCode
        viewModel.branchId = 0
    }

    private fun setCashBookData() {
        val cashbook = viewModel.cashbook
        viewModel.title = cashbook?.mBrnchCode
        viewModel.branchId = 0
    }

    /**
     * The title and id come from the Sales branch model; both are null if no branch was passed.
     */
    private fun setSaleData() {
        viewModel.title = viewModel.branch?.mBrnchName
        viewModel.branchId = viewModel.branch?.mBrnchID
    }

    /**
     * Clearing SELECTED_TO_DATE ends range mode. The new date is computed from SELECTED_DATE with
     * an offset of 1, so from a range the step starts at the range's first day.
     */
    private fun actionNextDate(daysAgo: Int) {
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), 1)
        fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchList()
    }

    /**
     * Mirrors actionNextDate with an offset of -1; it also drops any range end and steps from the
     * start date.
     */
    private fun actionPreviousDate(daysAgo: Int) {
        Constants.SELECTED_TO_DATE = null
        Constants.SELECTED_DATE = DateUtils.formatDate(Constants.SELECTED_DATE.toString(), -1)
        fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchList()
    }

    /**
     * Only DataListModel rows react; any other item type does nothing. The call goes to the screen
     * chosen by the row header, and the current dates and argument models travel as navigation
     * arguments.
     */
    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
        super.onClickItem(`object`, position, actionView)
        context?.let {
            if (Utils.isConnectivityAvailable(it)) {
                // The end date falls back to the start date, so every destination gets one. A
                // single date D gives toDate D; a range D1 to D2 gives D2.
                val toDate:String? = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
                when (`object`) {
                    is DataListModel -> {
                        when (`object`.header) {
                            "Order Advance" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionOrder(
                                        resources.getString(R.string.sales),
                                        Constants.SELECTED_DATE, viewModel.branch, toDate
                                    )
                                )
                            }

                            "Payment" -> {
                                // "Payment", "Receipt" and "Drawer Cash" all open the day book
                                // with the same arguments; the header text is not passed on.
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionDaybook(
                                        resources.getString(R.string.day_book),
                                        Constants.SELECTED_DATE, viewModel.cashbook, viewModel.branch, viewModel.profitSummary, toDate
                                    )
                                )
                            }

                            "Receipt" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionDaybook(
                                        resources.getString(R.string.day_book),
                                        Constants.SELECTED_DATE, viewModel.cashbook, viewModel.branch, viewModel.profitSummary, toDate
                                    )
                                )
                            }

                            "Drawer Cash" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionDaybook(
                                        resources.getString(R.string.day_book),
                                        Constants.SELECTED_DATE, viewModel.cashbook, viewModel.branch, viewModel.profitSummary, toDate
                                    )
                                )
                            }

                            "Sales Total" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionSales(
                                        resources.getString(R.string.sales),
                                        Constants.SELECTED_DATE, viewModel.branch, viewModel.profitSummary, toDate
                                    )
                                )
                            }

                            "Damage" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionDamage(
                                        resources.getString(R.string.damage),
                                        Constants.SELECTED_DATE, viewModel.damage, viewModel.branch, viewModel.profitSummary, toDate
                                    )
                                )
                            }

                            "Cash Difference" -> {
                                findNavController().navigate(
                                    BranchDetailsFragmentDirections.actionCashdifference(
                                        resources.getString(R.string.cash_diff),
                                        Constants.SELECTED_DATE, viewModel.cashdiff, viewModel.branch, toDate
                                    )
                                )
                            }

                            else -> {
                                // Other headers open the ledger report only when the row has a
                                // positive ledgerId. A null id counts as 0, so a row with id null
                                // or 0 stays put.
                                if ((`object`.ledgerId ?: 0L) > 0L) {
                                    findNavController().navigate(
                                        BranchDetailsFragmentDirections.actionLedgerReport(
                                            resources.getString(R.string.ledger_report),
                                            Constants.SELECTED_DATE, viewModel.branch, `object`, toDate, viewModel.paymentModel,viewModel.receiptModel
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else showAlert(this, getString(R.string.default_no_networks_error_message))
        }
    }

    /**
     * Resetting IS_DATE_PICKER_SELECTED here lets the next loadData fetch again. The request
     * carries branchId and the end date.
     */
    private fun loadBranchList() {
        Constants.IS_DATE_PICKER_SELECTED = false
        val toDate = if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE

        showProgressWheel()
        context?.let {
            // Observed with viewLifecycleOwner, so results stop arriving once this fragment's view
            // is destroyed.
            viewModel.getUserBranchSummary(it, viewModel.branchId, toDate)
                .observe(viewLifecycleOwner, { response ->
                    if (response.status) {
                        hideProgressWheel()
                        val branchModel: BranchResponseModel? = response.data
                        // On success the adapter shows the response's dataList, which may be null
                        // if the response has no data.
                        adapter.setTypedData(branchModel?.dataList)
                    } else {
                        hideProgressWheel()
                        // On failure the list is emptied, and the alert shows the server message
                        // or falls back to the no-network text.
                        adapter.setTypedData(ArrayList())
                        showAlert(this, response.message ?: getString(R.string.default_no_networks_error_message))
                    }
                })
        }
    }

    private fun checkTheDateIsSame() {
        // A range whose ends match collapses to a single day. If the picker returns the same day
        // for both ends, SELECTED_TO_DATE becomes null, the label shows one date, and later
        // end-date fallbacks use SELECTED_DATE.
        if (Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE) {
            Constants.SELECTED_TO_DATE = null
            fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE
            loadBranchList()
        } else {
            // A real range is labelled as start and end joined by "-"; both branches reload the
            // list.
            fragmentBranchDetailsBinding.tvDate.text = Constants.SELECTED_DATE + "-" + Constants.SELECTED_TO_DATE
            loadBranchList()
        }
    }
}
