/*
 * Shows the dashboard menu as report tiles and handles logout. onCreate creates the MenuViewModel
 * before onCreateView binds it to the layout, and onViewCreated then observes its menuModels. It
 * keeps only ids listed in Utils.getMenuList(), picks a grid or a single-column layout and hands
 * the result to the inherited adapter. A tapped tile navigates to the report option screen with
 * its model when the network is reachable, and shows an alert otherwise. Logout asks for
 * confirmation, clears the menus, session and selected dates, and restarts at the splash screen in
 * a fresh task.
 */
package com.syvitro.inventoryreporter.ui.main.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.MenuFragmentBinding
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.Utils
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert

class MenuFragment : ListFragment() {
    private lateinit var viewModel: MenuViewModel
    private lateinit var menuFragmentBinding: MenuFragmentBinding

    companion object {
        fun newInstance(itemWise: String, title: String) =
            MenuFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the logout item does not appear.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(MenuViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        menuFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.menu_fragment, container, false)
        menuFragmentBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        menuFragmentBinding.lifecycleOwner = this
        return menuFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // updates never reach a binding that is gone.
        viewModel.menuModels.observe(viewLifecycleOwner)
        {it->
            it?.let{
                // Server order is kept. For example, if the server sends entries A, B and C and
                // only A and C are in Utils.getMenuList(), the list becomes [A, C].
                val menuList = ArrayList<DashboardMenuModel>()
                //check if menu available in defined list
                it.forEach { menuModel ->
                    if (Utils.getMenuList().contains(menuModel.id)) {
                        menuList.add(menuModel)
                    }
                }
                //check if multiple menu available
                if (menuList.size > 1) {
                    recyclerView?.let { recyclerView->
                        val spanCount = if (Utils.isTablet(view.context)) 4 else 3
                        recyclerView.layoutManager = GridLayoutManager(view.context, spanCount)
                    }
                } else {
                    menuFragmentBinding.recyclerView?.let { recyclerView->
                        recyclerView.layoutManager = LinearLayoutManager(view.context)
                    }
                }
                // This runs even when the filter leaves nothing, in which case an empty list is
                // passed.
                adapter.setTypedData(menuList)
            }
        }
    }

    /**
     * Clicks on anything other than a DashboardMenuModel are ignored.
     */
    override fun onClickItem(any: Any, position: Int, actionView: View) {
        //Check type and open the selected menu
        if(any is DashboardMenuModel){
            switchMenu(any)
        }
    }

    private fun switchMenu(menuModel: DashboardMenuModel){

        // Nothing happens when the fragment has no context. All five report types take the same
        // action and pass the model along, so the target screen must tell them apart by the model.
        // An id matching none of them does nothing.
        context?.let {
            //Sales
            if(menuModel.id == DashboardMenuModel.MenuType.SALES.value){
                //check for network connection
                if(Utils.isConnectivityAvailable(it)) {
                    findNavController().navigate(
                        MenuFragmentDirections.actionReportListOptionFragment(menuModel)
                    )

                }
                else{
                    // Without a connection the user stays on the menu and sees the standard
                    // no-network message.
                    showAlert(this,getString(R.string.default_no_networks_error_message))
                }
            }else if (menuModel.id == DashboardMenuModel.MenuType.DAMAGE.value){

                if(Utils.isConnectivityAvailable(it)) {
                    findNavController().navigate(
                        MenuFragmentDirections.actionReportListOptionFragment(menuModel)
                    )
                }
                else{
                    showAlert(this,getString(R.string.default_no_networks_error_message))
                }
                //navigation to report selection option
            }else if (menuModel.id == DashboardMenuModel.MenuType.CASH_DIFFERENCE.value){

                if(Utils.isConnectivityAvailable(it)) {
                    findNavController().navigate(
                        MenuFragmentDirections.actionReportListOptionFragment(menuModel)
                    )
                }
                else{
                    showAlert(this,getString(R.string.default_no_networks_error_message))
                }
                //navigation to report selection option
            }else if (menuModel.id == DashboardMenuModel.MenuType.CASH_BOOK.value){

                if(Utils.isConnectivityAvailable(it)) {
                    findNavController().navigate(
                        MenuFragmentDirections.actionReportListOptionFragment(menuModel)
                    )
                }
                else{
                    showAlert(this,getString(R.string.default_no_networks_error_message))
                }
                //navigation to report selection option
            }else if (menuModel.id == DashboardMenuModel.MenuType.PROFIT_SUMMARY.value){

                if(Utils.isConnectivityAvailable(it)) {
                    findNavController().navigate(
                        MenuFragmentDirections.actionReportListOptionFragment(menuModel)
                    )
                }
                else{
                    showAlert(this,getString(R.string.default_no_networks_error_message))
                }
                //navigation to report selection option
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The cast lets a null activity through, in which case the action bar calls below are
        // skipped.
        val actionBar = (activity as MainActivity?)?.supportActionBar

        // The menu is the top of this flow, so no Up arrow is shown.
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setHomeButtonEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the logout item as handled; any other item goes to the default
        // handling.
        if (item.itemId == R.id.menu_logout) {

            actionLogout()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun actionLogout(){
        showAlertForLogoutConfirmation()
    }

    private fun showAlertForLogoutConfirmation(){
        val alert = showAlert(this,getString(R.string.warning), getString(R.string.logout_alert_msg))
        alert.setNegativeButton(getString(android.R.string.cancel))
        // Only the positive button logs out; cancelling leaves the session and menus as they are.
        alert.setOnClickListener { _, which ->
                if(which == DialogInterface.BUTTON_POSITIVE){
                    //perform logout
                    viewModel.clearMenus()
                    // Menus are cleared before navigating away, while the view model and activity
                    // are still in place.
                    navigateToLogin()
                }
            }
    }

    private fun navigateToLogin(){
        context?.let {
            Session.setSessionId(it, "")
        }
        // The shared selected dates are reset so the next login does not reuse the previous date
        // filter.
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null
        activity?.finish()
        val loginIntent = Intent(activity,SplashscreenActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, so Back cannot return
        // to the dashboard.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(loginIntent)
    }
}
