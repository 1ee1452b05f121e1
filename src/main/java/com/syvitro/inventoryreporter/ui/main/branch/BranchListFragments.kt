/*
 * Shows the sales total of each branch for one day or a date range. The user can step a day back
 * or forward, pick a range, or tap a branch to open its report. The chosen dates live in the
 * globals Constants.SELECTED_DATE and Constants.SELECTED_TO_DATE, so they survive leaving and
 * returning to this screen, and a null SELECTED_TO_DATE means a single day. Every date change ends
 * in loadBranchListForSales, which observes the view model's result and fills the list adapter and
 * the total label. A range written into the activity-scoped CalanderViewModel is taken over once
 * in onResume, and logout resets the dates before restarting at the splash screen.
 */
package com.syvitro.inventoryreporter.ui.main.branch

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentBranchListFragmentsBinding
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.calander.CalanderViewModel
import com.syvitro.inventoryreporter.ui.main.report.ReportListOptionsFragmentDirections
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.SwipeListFragment
import com.syvitro.inventoryreporter.util.hideProgress
import com.syvitro.inventoryreporter.util.showAlert
import com.syvitro.inventoryreporter.util.showProgress
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Row taps arrive through the onClickItem override of SwipeListFragment.
 */
class BranchListFragments: SwipeListFragment() {

  private lateinit var fragmentBranchListFragmentsBinding: FragmentBranchListFragmentsBinding
  private lateinit var viewModel : BranchListViewModel
  /**
   * Scoped to the activity in onCreate, so range values set by another screen of the same activity
   * reach this fragment.
   */
  private lateinit var calanderViewModel : CalanderViewModel


  companion object {

    fun newInstance(itemWise: String, title: String) : BranchListFragments {
      return BranchListFragments()
    }

    fun newInstance() : BranchListFragments {
      return BranchListFragments()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Scoped to this fragment, unlike calanderViewModel.
    viewModel = ViewModelProvider(this).get(BranchListViewModel::class.java)
    activity?.let {
      calanderViewModel =  ViewModelProvider(it).get(CalanderViewModel::class.java)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    fragmentBranchListFragmentsBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_branch_list_fragments, container, false)
    fragmentBranchListFragmentsBinding.let {
      it.viewModel = viewModel
      // Gives LiveData bound in the layout a lifecycle, so those views update.
      it.lifecycleOwner = this
    }
    return fragmentBranchListFragmentsBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Today's year, zero-based month and day are stored on the view model each time the view is
    // created, whatever selection is stored.
    val calendar  = Calendar.getInstance()
    viewModel.year = calendar.get(Calendar.YEAR)
    viewModel.month = calendar.get(Calendar.MONTH)
    viewModel.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)



    // Each of the three date controls first checks connectivity. Without it, only an alert is
    // shown and the selection stays unchanged.
    fragmentBranchListFragmentsBinding.actionPreviousDate.setOnClickListener {
      context?.let {
        if (Utils.isConnectivityAvailable(it)) {
          actionPreviousDate(-1)

        } else {
          showAlert(
            this,
            getString(R.string.default_no_networks_error_message)
          )
        }
      }
    }

    fragmentBranchListFragmentsBinding.actionNextDate.setOnClickListener {
      context?.let {
        if (Utils.isConnectivityAvailable(it)) {
          actionNextDate(1)
        } else {
          showAlert(
            this,
            getString(R.string.default_no_networks_error_message)
          )
        }
      }
    }


    fragmentBranchListFragmentsBinding.tvDate.setOnClickListener {
      context?.let {
        if (Utils.isConnectivityAvailable(it)) {
          showCalanderView()
        } else {
          showAlert(
            this,
            getString(R.string.default_no_networks_error_message)
          )
        }
      }
    }
    // Only a stored range is fetched here, through checkTheDateIsSame. A single day just gets its
    // label, and onResume, which runs after this, does the fetch.
    loadData()

  }
  private fun loadData(){
    // A date kept from an earlier visit is reused. Only when none is stored does the screen start
    // at today.
    if ( !Constants.SELECTED_DATE.isNullOrEmpty() ) {
      if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
        fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
      } else {
        checkTheDateIsSame()
      }
    } else {
      Constants.SELECTED_DATE = DateUtils.formatedDate()
      fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
    }
  }

  override fun onResume() {
    super.onResume()
    Log.v("Request","Resume")
    (activity as MainActivity).supportActionBar?.setTitle(resources.getString(R.string.sales))
    (activity as MainActivity).supportActionBar?.setSubtitle("")

    // A range handed over by the calendar screen replaces the stored selection
    if ( calanderViewModel.multiFromDate.isNullOrEmpty() && calanderViewModel.multiToDate.isNullOrEmpty() ) {
      // There are three cases: with nothing stored the screen starts at today, a single day is
      // shown as is, and a stored range goes through checkTheDateIsSame.
      if (Constants.SELECTED_DATE.isNullOrEmpty()) {
        Constants.SELECTED_DATE = DateUtils.formatedDate()
        fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForSales()
        Log.v("Request","loadBranch3")
      } else if (Constants.SELECTED_TO_DATE.isNullOrEmpty()) {
        fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
        loadBranchListForSales()
        Log.v("Request","loadBranch1")
      }else{
        checkTheDateIsSame()
        loadBranchListForSales()
        Log.v("Request","loadBranch2")
      }
    }else{
      // The handed-over range is copied into the globals and then cleared, so a later resume does
      // not apply it again.
      Constants.SELECTED_DATE = calanderViewModel.multiFromDate
      Constants.SELECTED_TO_DATE = calanderViewModel.multiToDate
      calanderViewModel.multiFromDate = null
      calanderViewModel.multiToDate = null
      checkTheDateIsSame()
      loadBranchListForSales()
      Log.v("Request","loadBranch4")
    }
   }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_logout, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      item.itemId == R.id.menu_logout -> {
        actionLogout()
        true
      }

      // If navigating to the menu fragment throws, the back stack is popped instead.
      item.itemId == R.id.menu_home -> {
        try {
          findNavController().navigate(
            ReportListOptionsFragmentDirections.actionMenuFragment()
          )
        } catch (e: Exception) {
          findNavController().popBackStack()
        }
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Opens a date range picker. On confirm, both ends of the selection, in milliseconds, become
   * date strings through DateUtils.getDate, and checkTheDateIsSame sets the label and reloads.
   * Cancelling leaves the selection unchanged.
   */
  private fun showCalanderView(){
    val dateRangePicker =
      MaterialDatePicker.Builder.dateRangePicker()
        .build()
    dateRangePicker.show( activity?.supportFragmentManager!! , dateRangePicker.toString())
    dateRangePicker.addOnPositiveButtonClickListener {
        Constants.SELECTED_DATE = DateUtils.getDate(it.first!!)
        Constants.SELECTED_TO_DATE = DateUtils.getDate(it.second!!)
       checkTheDateIsSame()
    }
  }

  private fun actionLogout() {
    showAlertForLogoutConfirmation()

  }

  /**
   * Overwrites the stored session id and nulls both date globals, so after the next login loadData
   * starts again at today. The splash activity is started with NEW_TASK and CLEAR_TASK, which
   * clears this task's existing activities.
   */
  private fun navigateToLogin() {
    context?.let {
      Session.setSessionId(it,"")
    }
    Constants.SELECTED_DATE = null
    Constants.SELECTED_TO_DATE = null
    activity?.finish()
    val intent = Intent(activity, SplashscreenActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity?.startActivity(intent)
  }
  override fun onClickItem(`object`: Any, position: Int, actionView: View) {
      super.onClickItem(`object`, position, actionView)
    context?.let {
      if (Utils.isConnectivityAvailable(it)) {
        when (`object`) {
          is Branch -> {
            // With no range the end date falls back to SELECTED_DATE, so the next screen gets the
            // same day as both start and end.
            val toDate = if((Constants.SELECTED_TO_DATE).isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
            val mIsRestaurant = `object`.mIsRestaurant
            // A null restaurant flag counts as false, and the result is stored in the global
            // IS_SHOW_KOT.
            Constants.IS_SHOW_KOT = mIsRestaurant ?: false
            // Restaurant branches open the KOT report and all others open the branch detail list.
            // A failure to navigate to the detail list is ignored.
            if(Constants.IS_SHOW_KOT){
              findNavController().navigate(ReportListOptionsFragmentDirections.actionKotReport(Constants.SELECTED_DATE,resources.getString(R.string.sales),`object`, toDate))
            }else{
              try {
                findNavController().navigate(ReportListOptionsFragmentDirections.actionBranchDetailList(Constants.SELECTED_DATE,resources.getString(R.string.sales),`object`, toDate))
              }catch (e:Exception){}
            }
          }
          else -> {}
        }
      }else{
          showAlert(
            this,
            getString(R.string.default_no_networks_error_message)
          )
      }
    }
  }

  private fun actionNextDate(daysAgo : Int){
    // Stepping always leaves range mode: the end date is cleared and the start date moves one day
    // forward through DateUtils.formatDate. For example, a range shown as D1-D2 becomes the single
    // day after D1.
    Constants.SELECTED_TO_DATE = null
    Constants.SELECTED_DATE =DateUtils.formatDate("${Constants.SELECTED_DATE}" ,1)
    fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
    loadBranchListForSales()
    Log.v("Request","loadBranch5")
  }

  private fun actionPreviousDate(daysAgo : Int){
    // Same as actionNextDate but one day back, so a range D1-D2 becomes the day before D1.
    Constants.SELECTED_TO_DATE = null
    Constants.SELECTED_DATE = DateUtils.formatDate("${Constants.SELECTED_DATE}" ,-1)
    fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
    loadBranchListForSales()
    Log.v("Request","loadBranch6")
  }

  /**
   * Only the end date is passed to the view model. For a single day that is SELECTED_DATE, and for
   * a range it is SELECTED_TO_DATE.
   */
  private fun loadBranchListForSales() {
    try {
      Constants.IS_DATE_PICKER_SELECTED = false
      val toDate = if((Constants.SELECTED_TO_DATE).isNullOrEmpty()) Constants.SELECTED_DATE else Constants.SELECTED_TO_DATE
       swipeRefreshLayout.showProgress()
       // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. The
       // application context is passed rather than the fragment's own context.
       context?.applicationContext?.let { appContext ->
         viewModel.loadBranchListForSales(appContext, toDate).observe(viewLifecycleOwner, Observer { fetchHistoryResponse ->
           try {
             swipeRefreshLayout.hideProgress()
             // mStatus is compared with true, so a null status is handled like a failure. Any
             // exception thrown while applying the result is swallowed after the progress is
             // hidden.
             if (true == fetchHistoryResponse.mStatus) {
               adapter.setTypedData(fetchHistoryResponse?.mData?.mBranch)
               updateTotalAmount(fetchHistoryResponse?.mData?.mBranch)
             } else {
               // A failure empties the list and shows the server message, or the no-network text
               // when that message is null.
               val list = ArrayList<Branch>()
               (adapter.setTypedData(list))
               showAlert(
                 this@BranchListFragments,
                 fetchHistoryResponse?.mMessage ?: getString(R.string.default_no_networks_error_message)
               )
             }
           }catch (e:Exception){

           }
         })
       }
    }catch (e : Exception){
        e.printStackTrace()
    }
  }
  private fun setApplicationType(mBranch : List<Branch>?){
    if(!mBranch.isNullOrEmpty()){
      Constants.IS_SHOW_KOT = mBranch[0].mIsRestaurant?:false
      if(Constants.IS_SHOW_KOT){
        if(!Constants.isTypeSetted){
          Constants.isTypeSetted = true
          val intent = Intent(context,MainActivity::class.java)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          startActivity(intent)
          activity?.finish()
        }
      }
    }
  }
  private fun updateTotalAmount(mBranch: List<Branch>?) {
    // Sums into a Long and formats with the device locale. For amounts 1500 and 2500 in an English
    // locale the label reads "Total   4,000". A branch with a null amount adds nothing.
    var totalAmount = 0L
    val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    // A null list skips the loop, so the label shows a total of 0.
    mBranch?.let {
      for (branch in it){
        branch.mAmount?.let { amount -> totalAmount += amount }
      }
    }
    fragmentBranchListFragmentsBinding.totalAmount.text = "Total   ${numberFormat.format(totalAmount)}"
  }
  private fun showAlertForLogoutConfirmation() {
    showAlert(this, getString(R.string.warning), getString(R.string.logout_alert_msg)).let {
      it.setNegativeButton(getString(android.R.string.cancel))
      // Only the positive button acts: menus are cleared in the view model, then the session is
      // reset. The cancel button triggers nothing here.
      it.setOnClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
          viewModel.clearMenus()
          navigateToLogin()
        }
      }
    }
  }

  /**
   * Collapses a range whose two ends are the same day into a single day by nulling
   * SELECTED_TO_DATE. Otherwise the label reads start-end, for example D1-D2. Either way the list
   * is reloaded.
   */
  private fun checkTheDateIsSame(){
    if( Constants.SELECTED_DATE == Constants.SELECTED_TO_DATE ){
      Constants.SELECTED_TO_DATE = null
      fragmentBranchListFragmentsBinding.tvDate.text = Constants.SELECTED_DATE
      loadBranchListForSales()
    }else{
      fragmentBranchListFragmentsBinding.tvDate.text = "${Constants.SELECTED_DATE}-${Constants.SELECTED_TO_DATE}"
      loadBranchListForSales()
    }
  }

}
