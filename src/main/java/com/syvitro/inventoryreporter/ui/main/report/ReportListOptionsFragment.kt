/*
 * Shows five branch-wise report screens as scrollable tabs and offers a logout menu item. onCreate
 * copies the dashboard entry from the navigation arguments into ReportListViewModel. onViewCreated
 * then either adds the tabs directly or also jumps to the tab that matches the entry's id. Tab
 * positions depend on the order in which intView adds the pages.
 */
package com.syvitro.inventoryreporter.ui.main.report

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ixtalor.android.kickoff.utils.fragments.TabLayoutFragment
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.ui.main.branch.BranchListFragments
import com.syvitro.inventoryreporter.ui.main.branch.cashbook.CashBookBranchListFragment
import com.syvitro.inventoryreporter.ui.main.branch.cashdiff.CashDiffBranchListFragment
import com.syvitro.inventoryreporter.ui.main.branch.damage.DamageBranchListFragment
import com.syvitro.inventoryreporter.ui.main.profitSummary.ProfitSummaryFragment
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.google.android.material.tabs.TabLayout

class ReportListOptionsFragment : TabLayoutFragment() {

    private lateinit var viewModel: ReportListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ReportListViewModel::class.java)
        // With no arguments the entry stays null, so onViewCreated shows the tabs without picking
        // a page.
        viewModel.menuModel =
            arguments?.let { ReportListOptionsFragmentArgs.fromBundle(it).menuModel }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        // Scrollable mode lets the five titles be reached by swiping instead of squeezing them
        // into the screen width.
        tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        if (viewModel.menuModel == null) {
            intView()
        } else {
            loadMenuFragments()
        }
    }

    /**
     * Add multiple Fragment to load with ViewPager
     */
    fun intView() {
        // Inventory Branch-wise List Fragment
        var fragment: Fragment = BranchListFragments.newInstance("Y", getString(R.string.branch))
        // Each page gets the same localized string as its constructor argument and as its tab
        // title. Only this first page receives "Y" and the rest receive "N". The add order fixes
        // the tab indices 0 to 4 that loadMenuFragments uses.
        addFragment(fragment, getString(R.string.branch))

        // Damage Branch-wise List Fragment
        fragment = DamageBranchListFragment.newInstance("N", getString(R.string.damage))
        addFragment(fragment, getString(R.string.damage))

        // Cash Difference Branch-wise List Fragment
        fragment = CashDiffBranchListFragment.newInstance("N", getString(R.string.cash_diff))
        addFragment(fragment, getString(R.string.cash_diff))

        // DayBook Branch-wise List Fragment
        fragment = CashBookBranchListFragment.newInstance("N", getString(R.string.day_book))
        addFragment(fragment, getString(R.string.day_book))

        //Profit Summary
        fragment = ProfitSummaryFragment.newInstance("N", getString(R.string.profit_summary))
        addFragment(fragment, getString(R.string.profit_summary))
    }

    /**
     * Move ViewPager by given Menu Type
     */
    fun loadMenuFragments() {
        // The pager is looked up from the current view, so it is null when no view exists, and
        // then no page switch is posted.
        val viewPager = view?.findViewById<ViewPager>(R.id.view_pager)
        when {
            viewModel.menuModel?.id == DashboardMenuModel.MenuType.SALES.value -> {
                // The switch runs 100 ms later, while intView runs at once, so the pages already
                // exist when currentItem is set. Index 0 is the first page intView adds.
                viewPager?.postDelayed({ viewPager.currentItem = 0 }, 100)
                view?.let { intView() }
            }
            viewModel.menuModel?.id == DashboardMenuModel.MenuType.DAMAGE.value -> {
                // Index 1 is the damage page, the second one added.
                viewPager?.postDelayed({ viewPager.currentItem = 1 }, 100)
                view?.let { intView() }
            }
            viewModel.menuModel?.id == DashboardMenuModel.MenuType.CASH_DIFFERENCE.value -> {
                // Index 2 is the cash difference page, followed by day book at 3 and profit
                // summary at 4, matching the add order.
                viewPager?.postDelayed({ viewPager.currentItem = 2 }, 100)
                view?.let { intView() }
            }
            viewModel.menuModel?.id == DashboardMenuModel.MenuType.CASH_BOOK.value -> {
                viewPager?.postDelayed({ viewPager.currentItem = 3 }, 100)
                view?.let { intView() }
            }
            viewModel.menuModel?.id == DashboardMenuModel.MenuType.PROFIT_SUMMARY.value -> {
                viewPager?.postDelayed({ viewPager.currentItem = 4 }, 100)
                view?.let { intView() }
            }
        }
    }

    /**
     * Create Option Menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The method returns true only after handling logout and hands every other item to the
        // superclass.
        if (item.itemId == R.id.menu_logout)
            actionLogout()
        else
            return super.onOptionsItemSelected(item)
        return true
    }

    private fun actionLogout() {
        navigateToLogin()
    }

    private fun navigateToLogin() {
        activity?.finish()
        val intent = Intent(activity, SplashscreenActivity::class.java)
        // Combining CLEAR_TASK with NEW_TASK clears the current task, so pressing back from the
        // splash screen cannot return to the reports.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
    }
}
