/*
 * Drives the sales screens end to end in Robolectric, from login and the dashboard's Sales tile
 * through the branch list, the branch summary, the sales report with its filter and dialogs, and a
 * restaurant's KOT report with its filter. Every step runs on a paused main looper, so each tap is
 * followed by idling it. Results that arrive from the data layer are polled with `settles` or
 * `waitFor` before assertions. Shared selection state in `Constants` is reset before each test so
 * that no test inherits another's chosen dates, branches or groups.
 */
package com.syvitro.inventoryreporter.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.StandInTest
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.kot.Branch as KotBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branch.BranchListFragments
import com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportFragment
import com.syvitro.inventoryreporter.ui.main.branch.kot.kotfilter.KotFilterFragment
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsFragment
import com.syvitro.inventoryreporter.ui.main.sales.SalesFragment
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel
import com.syvitro.inventoryreporter.ui.main.sales.salesfilter.BranchFilterDialogFragment
import com.syvitro.inventoryreporter.ui.main.sales.salesfilter.GroupDialogListFragment
import com.syvitro.inventoryreporter.ui.main.sales.salesfilter.SalesReportFilterFragment
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/**
 * The sales jobs as a user runs them from the start: Sales tile → branch list → branch summary → sales report and its
 * filter, and a restaurant's KOT report and its filter.
 */
@RunWith(RobolectricTestRunner::class)
class SalesJobsTest : StandInTest() {

    @Before
    fun freshProcess() {
        // These fields belong to `Constants` rather than to any screen, so they can carry over
        // between tests; clearing them makes each screen fall back to its own default date and
        // selection.
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null
        // The four selection lists are cleared in place, not reassigned, so every holder of a
        // reference to them also sees them empty.
        listOf(Constants.BRANCH_ID_LIST, Constants.BRANCH_NAME_LIST, Constants.GROUP_ID_LIST, Constants.GROUP_NAME_LIST).forEach { it.clear() }
    }

    /**
     * Runs every task queued on the main looper, so the effects of clicks, navigation and posted
     * replies are in place before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in from the splash screen and taps the Sales tile of the dashboard. */
    private fun salesTab(user: String = "admin", password: String = "admin123"): MainActivity {
        // `dashboard` is inherited from the base test class and returns the activity this method
        // then navigates from.
        val main = dashboard(user, password)
        val tiles = current(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // This is recomputed on each call because the tile data may still be loading; it yields -1
        // until a SALES menu model is in the adapter.
        fun sales() = (tiles.adapter as RecyclerViewAdapter).data.orEmpty()
            .indexOfFirst { it is DashboardMenuModel && it.id == DashboardMenuModel.MenuType.SALES.value }
        waitFor { sales() >= 0 }
        idle()
        // The tap goes to the tile's icon view, not the whole row.
        tiles.findViewHolderForAdapterPosition(sales())!!.itemView.findViewById<View>(R.id.icon).performClick()
        // This advances the looper clock by 200 ms, so tasks posted with a delay of up to that
        // long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return main
    }

    private fun nav(main: MainActivity) = main.findNavController(R.id.nav_host_fragment)

    /**
     * `single()` fails the test unless the current fragment hosts exactly one branch list child.
     */
    private fun branchList(main: MainActivity) =
        current(main).childFragmentManager.fragments.filterIsInstance<BranchListFragments>().single()

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    /** The rows a list shows (scrolled to each), each as the visible texts of the given views joined with " | ". */
    private fun shown(list: RecyclerView, vararg ids: Int): List<String> = (0 until (list.adapter?.itemCount ?: 0)).map { p ->
        list.scrollToPosition(p)
        idle()
        val row = list.findViewHolderForAdapterPosition(p)!!.itemView
        ids.map { row.findViewById<TextView>(it) }.filter { it != null && it.isShown }.joinToString(" | ") { it.text }
    }

    /**
     * A branch row reads "name | amount", and a placeholder row contributes only its title.
     */
    private fun rows(fragment: Fragment) = shown(fragment.requireView().findViewById(R.id.recycler_view), R.id.name, R.id.amount, R.id.title)

    /** Waits for [actual] to become [expected] (replies arrive on the main looper), then compares. */
    private fun <T> settles(expected: T, actual: () -> T) {
        // If `waitFor` gives up by throwing, that failure is swallowed, so `assertEquals` reports
        // the actual value instead of a timeout.
        runCatching { waitFor { actual() == expected } }
        assertEquals(expected, actual())
    }

    /**
     * The day is parsed at local midnight in the default locale, which is the same pattern the
     * screens display.
     */
    private fun millis(day: String) = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(day)!!.time

    /** Confirms the open date range picker with [from]..[to], as its OK button does. */
    @Suppress("UNCHECKED_CAST")
    private fun pickRange(main: MainActivity, from: String, to: String) {
        idle()
        // `last()` takes the most recently added picker when earlier ones are still in the
        // manager.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        // The private listener list is read by reflection so the OK button's effect can be
        // reproduced without the picker's UI.
        val listeners = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
            .apply { isAccessible = true }.get(picker) as Collection<MaterialPickerOnPositiveButtonClickListener<Any>>
        // Every registered listener receives the same start and end milliseconds, as a confirmed
        // range selection would deliver them.
        listeners.forEach { it.onPositiveButtonClick(androidx.core.util.Pair(millis(from), millis(to))) }
        picker.dismiss()
        idle()
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The row of the fragment's list whose name is [name], scrolled into view. */
    private fun row(fragment: Fragment, name: String): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // `first` throws if no row carries that name, and the safe calls keep an unbound holder
        // from failing the search early.
        val position = (0 until list.adapter!!.itemCount).first { p ->
            list.scrollToPosition(p)
            idle()
            list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.name)?.text == name
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The branch list on 05-Mar-2024, picked with the date range picker. */
    private fun branchListOn5March(main: MainActivity, vararg branches: String = arrayOf("Main Store | 1,135", "City Cafe | 460")): BranchListFragments {
        val list = branchList(main)
        click(list.requireView().findViewById(R.id.tv_date))
        pickRange(main, "05-Mar-2024", "05-Mar-2024")
        settles(branches.toList()) { rows(list) }
        return list
    }

    private fun branchSummary(main: MainActivity): BranchDetailsFragment {
        click(row(branchListOn5March(main), "Main Store"))
        val summary = current(main) as BranchDetailsFragment
        // The summary is treated as loaded only once it shows more than one row.
        waitFor { rows(summary).size > 1 }
        return summary
    }

    @Test
    fun branchListShowsEachBranchsSalesForTheDatesPicked() {
        val main = salesTab()
        val list = branchList(main)
        assertEquals("Sales", main.supportActionBar!!.title)
        settles(listOf("No data")) { rows(list) }
        click(list.requireView().findViewById(R.id.tv_date))
        pickRange(main, "04-Mar-2024", "05-Mar-2024")
        // Each branch's two-day total is the sum of its single days: 2,030 + 1,135 = 3,165 and 620
        // + 460 = 1,080. The footer then reads 3,165 + 1,080 = 4,245.
        settles(listOf("Main Store | 3,165", "City Cafe | 1,080")) { rows(list) }
        assertEquals("04-Mar-2024-05-Mar-2024", text(list, R.id.tv_date))
        assertEquals("Total   4,245", text(list, R.id.total_amount))

        // After a two-day range, the next-day button is expected to show the single day after the
        // range's first day, not after its last.
        click(list.requireView().findViewById(R.id.action_next_date))
        assertEquals("05-Mar-2024", text(list, R.id.tv_date))
        settles(listOf("Main Store | 1,135", "City Cafe | 460")) { rows(list) }
        // 1,135 + 460 = 1,595.
        assertEquals("Total   1,595", text(list, R.id.total_amount))

        click(list.requireView().findViewById(R.id.action_next_date))
        settles(listOf("No data")) { rows(list) }
        assertEquals("06-Mar-2024", text(list, R.id.tv_date))

        click(list.requireView().findViewById(R.id.action_previous_date))
        settles(listOf("Main Store | 1,135", "City Cafe | 460")) { rows(list) }
        click(list.requireView().findViewById(R.id.action_previous_date))
        settles(listOf("Main Store | 2,030", "City Cafe | 620")) { rows(list) }
        assertEquals("04-Mar-2024", text(list, R.id.tv_date))
        // 2,030 + 620 = 2,650.
        assertEquals("Total   2,650", text(list, R.id.total_amount))
    }

    @Test
    fun aBranchOpensItsSummaryWhoseRowsOpenTheirScreens() {
        val main = salesTab()
        val summary = branchSummary(main)
        assertEquals("Main Store", main.supportActionBar!!.title)
        assertEquals("05-Mar-2024", text(summary, R.id.tv_date))
        assertEquals(listOf("Sales Total | 1,135", "Order Advance | 1,000", "Receipt | 500", "Payment | 350",
            "Card Collection | 170", "Drawer Cash | 1,365", "Damage | 60", "Cash Difference | -20"), rows(summary))

        val expected = listOf("Sales Total" to R.id.salesFragment, "Order Advance" to R.id.orderAdvanceFragment,
            "Receipt" to R.id.dayBookDataListFragment, "Payment" to R.id.dayBookDataListFragment,
            "Drawer Cash" to R.id.dayBookDataListFragment, "Damage" to R.id.damageDataFragment,
            "Cash Difference" to R.id.cashDifferenceFragment, "Card Collection" to R.id.ledgerReportFragment)
        // Each header's row is tapped, its back stack entry is checked for destination and
        // arguments, and the entry is popped so the next row is tapped on the summary again.
        for ((header, destination) in expected) {
            row(summary, header).performClick() // the destination (another job's screen) is left before it runs
            val entry = nav(main).currentBackStackEntry!!
            assertEquals(header, destination, entry.destination.id)
            val args = entry.arguments!!
            assertEquals(header, "05-Mar-2024", args.getString("date"))
            assertEquals(header, "05-Mar-2024", args.getString("todate"))
            assertEquals(header, "Main Store", args.getParcelable<Branch>("branch")?.mBrnchName)
            // Only the ledger destination is also checked for a `dataListModel` argument.
            if (destination == R.id.ledgerReportFragment) {
                assertEquals(401L, args.getParcelable<DataListModel>("dataListModel")?.ledgerId)
            }
            // Idling after the pop lets the summary's views come back before the next row is
            // looked up.
            nav(main).popBackStack()
            idle()
        }
    }

    @Test
    fun salesReportShowsGroupsThatExpandToSubGroupsAndItems() {
        val main = salesTab()
        click(row(branchSummary(main), "Sales Total"))
        val report = current(main) as SalesFragment
        // The group amounts add to the footer: 140 + 435 + 560 = 1,135.
        settles(listOf("Beverages | 140", "Bakery | 435", "Grocery | 560")) { rows(report) }
        assertEquals("Total   1,135", text(report, R.id.total_amount))
        assertEquals("Sales", main.supportActionBar!!.title)
        assertEquals("Main Store-05-Mar-2024", main.supportActionBar!!.subtitle)

        val beverages = expand(report, 0)
        settles(listOf("Cold Drinks | 140")) { shown(beverages.findViewById(R.id.recycler_view_group), R.id.name, R.id.amount) }
        // A group that has sub-groups keeps its item table hidden and shows the nested list
        // instead.
        assertEquals(View.GONE, beverages.findViewById<View>(R.id.table).visibility)
        // The nested list has its own rows with dropdowns, so the same `expand` is applied one
        // level down.
        val coldDrinks = expand(beverages.findViewById(R.id.recycler_view_group), 0)
        // Each row is item | qty | rate | total: 2.0 × 40.00 = 80.00 and 1.0 × 60.00 = 60.00,
        // which together make the 140 of Cold Drinks and Beverages.
        assertEquals(listOf("Cola 300ml | 2.0 | 40.00 | 80.00", "Orange Juice | 1.0 | 60.00 | 60.00"), table(coldDrinks))
        // Another group opens on its first tap while the first one is open.
        assertEquals(View.VISIBLE, expand(report, 1).findViewById<View>(R.id.recycler_view_group).visibility)
    }

    @Test
    fun customerWiseReportListsCustomersAndTheirItems() {
        val main = salesTab()
        val report = salesReport(main)
        val filter = openFilter(main)
        // This switches the report to its customer-wise mode before applying.
        click(filter.requireView().findViewById(R.id.rb_cw))
        click(filter.requireView().findViewById(R.id.action_apply))
        // 385 + 750 = 1,135, the same total as the group view.
        settles(listOf("Walk-in Customer | 385", "Bina Caterers | 750")) { rows(report) }
        assertEquals("Total   1,135", text(report, R.id.total_amount))
        // The first customer's items add to its 385: 80 + 60 + 135 + 110.
        assertEquals(listOf("Cola 300ml | 2.0 | 40.00 | 80.00", "Orange Juice | 1.0 | 60.00 | 60.00",
            "White Bread | 3.0 | 45.00 | 135.00", "Sugar 1kg | 2.0 | 55.00 | 110.00"), table(expand(report, 0)))
    }

    @Test
    fun filterAppliesDatesBranchesAndGroups() {
        val main = salesTab()
        val report = salesReport(main)
        val filter = openFilter(main)
        // The filter opens on the report's current day.
        assertEquals("05-Mar-2024", text(filter, R.id.from_date))
        click(filter.requireView().findViewById(R.id.from_date))
        pickRange(main, "04-Mar-2024", "05-Mar-2024")
        assertEquals("04-Mar-2024", text(filter, R.id.from_date))
        assertEquals("05-Mar-2024", text(filter, R.id.to_date))

        val branches = dialog<BranchFilterDialogFragment>(filter, R.id.branch_list_drop_down)
        // The branch dialog opens with the report's own branch already ticked.
        assertEquals(listOf("Main Store ✓", "City Cafe"), choices(branches, R.id.rv_filter_branch, R.id.tv_branch_item))
        // Ticking the second row adds it alongside the first rather than replacing it.
        tick(branches, R.id.rv_filter_branch, 1)
        click(branches.requireView().findViewById(R.id.action_positive))
        assertEquals("Main Store, City Cafe", text(filter, R.id.tv_branch_name))

        val groups = dialog<GroupDialogListFragment>(filter, R.id.group_list_drop_down)
        tick(groups, R.id.rv_filter_group, 0)
        click(groups.requireView().findViewById(R.id.action_positive))
        assertEquals("Beverages", text(filter, R.id.tv_group_name))

        click(filter.requireView().findViewById(R.id.action_apply))
        // Only the ticked group remains after applying, summed over both branches and both days.
        settles(listOf("Beverages | 770")) { rows(report) }
        assertEquals("Total   770", text(report, R.id.total_amount))
        // The subtitle still names the first branch, with the picked range after it.
        assertEquals("Main Store-04-Mar-2024-05-Mar-2024", main.supportActionBar!!.subtitle)
        // 250 + 520 = 770, matching the single group row.
        assertEquals(listOf("Hot Drinks | 250", "Cold Drinks | 520"), shown(expand(report, 0).findViewById(R.id.recycler_view_group), R.id.name, R.id.amount))
    }

    @Test
    fun theFilterShowsTheRequestedDetailAndSurvivesACancelledBranchDialog() {
        val main = salesTab()
        val report = salesReport(main)
        var filter = openFilter(main)
        click(filter.requireView().findViewById(R.id.rb_cw))
        click(filter.requireView().findViewById(R.id.action_apply))
        settles(listOf("Walk-in Customer | 385", "Bina Caterers | 750")) { rows(report) }
        filter = openFilter(main)
        // Reopening the filter keeps the customer-wise choice that was applied.
        assertEquals(true, filter.requireView().findViewById<RadioButton>(R.id.rb_cw).isChecked)

        // Cancelling the dialog must leave the earlier branch selection as it was, which the
        // reopened dialog then shows.
        click(dialog<BranchFilterDialogFragment>(filter, R.id.branch_list_drop_down).requireView().findViewById(R.id.action_negative))
        val branches = dialog<BranchFilterDialogFragment>(filter, R.id.branch_list_drop_down)
        assertEquals(listOf("Main Store ✓", "City Cafe"), choices(branches, R.id.rv_filter_branch, R.id.tv_branch_item))
    }

    @Test
    fun summaryRowsShowAgainAfterADayWithoutOrderAdvances() {
        val main = salesTab()
        val summary = branchSummary(main)
        val all = rows(summary)
        // The next day has no order advances, so that row's views are hidden and it reads as ""
        // while every amount is 0.
        click(summary.requireView().findViewById(R.id.action_next_date))
        settles(listOf("Sales Total | 0", "", "Receipt | 0", "Payment | 0", "Card Collection | 0", "Drawer Cash | 0",
            "Damage | 0", "Cash Difference | 0")) { rows(summary) }
        click(summary.requireView().findViewById(R.id.action_previous_date))
        // Going back compares against the eight rows captured before, so the hidden row must be
        // filled in again.
        settles(all) { rows(summary) }
    }

    @Test
    fun aRestaurantOpensItsKotReport() {
        val main = salesTab()
        click(row(branchListOn5March(main), "City Cafe"))
        val args = nav(main).currentBackStackEntry!!.arguments!!
        // A restaurant branch leads straight to the KOT report with the picked day and the tapped
        // branch as arguments.
        assertEquals(listOf(R.id.kotReportFragment, "05-Mar-2024", "05-Mar-2024", "City Cafe"), listOf(nav(main).currentDestination!!.id,
            args.getString("date"), args.getString("todate"), args.getParcelable<Branch>("branch")?.mBrnchName))
        val kot = kotReport(main)
        assertEquals(listOf("KOT Report", "City Cafe", "05-Mar-2024"), listOf(main.supportActionBar!!.title, main.supportActionBar!!.subtitle, text(kot, R.id.tv_date)))
        // The sale, table and summary totals agree, and the cash balance is a separate figure.
        assertEquals(listOf("460", "460", "460", "1,760"), listOf(R.id.tv_sale_total, R.id.table_total_amount, R.id.tv_summary_total,
            R.id.cash_balance_amount).map { text(kot, it) })
        click(kot.requireView().findViewById(R.id.cv_sales_report))
        // 190 + 270 = 460.
        assertEquals(listOf("Beverages | 190", "Bakery | 270"), shown(kot.requireView().findViewById(R.id.recycler_view_sale), R.id.name, R.id.amount))
        click(kot.requireView().findViewById(R.id.cv_table_sales))
        // The table list sits inside its own container, so it is looked up there. 180 + 280 = 460.
        assertEquals(listOf("T1 | 180", "T3 | 280"), shown(kot.requireView().findViewById<View>(R.id.ll_table_container).findViewById(R.id.recycler_view_table), R.id.tv_table_name, R.id.tv_table_amount))
        // The sales section, closed by opening the table section, opens again on one tap.
        click(kot.requireView().findViewById(R.id.cv_sales_report))
        assertEquals(View.VISIBLE, kot.requireView().findViewById<View>(R.id.ll_sale_container).visibility)
    }

    @Test
    fun kotFilterChangesBranchAndDatesAndShowsTheReportsBranch() {
        // `deviceSpinners` comes from the base class and runs before any screen is created.
        deviceSpinners()
        val main = salesTab("owner", "owner123")
        // This user sees a third branch, so the expected branch list is passed explicitly.
        click(row(branchListOn5March(main, "Main Store | 1,135", "City Cafe | 460", "Beach Grill | 160"), "Beach Grill"))
        var kot = kotReport(main)
        assertEquals(listOf("Beach Grill", "160"), listOf(main.supportActionBar!!.subtitle, text(kot, R.id.tv_sale_total)))

        var spinner = kotFilter(main)
        // The filter's spinner starts on the branch the report is showing.
        assertEquals("Beach Grill", (spinner.selectedItem as KotBranch).mBrnchNam)
        click(current(main).requireView().findViewById(R.id.tv_kot_date))
        pickRange(main, "04-Mar-2024", "05-Mar-2024")
        choose(spinner, "City Cafe")
        click(current(main).requireView().findViewById(R.id.action_apply))
        kot = kotReport(main)
        // City Cafe over both days: 620 + 460 = 1,080.
        settles("1,080") { text(kot, R.id.tv_sale_total) }
        assertEquals(listOf("City Cafe", "04-Mar-2024-05-Mar-2024"), listOf(main.supportActionBar!!.subtitle, text(kot, R.id.tv_date)))

        spinner = kotFilter(main)
        assertEquals("City Cafe", (spinner.selectedItem as KotBranch).mBrnchNam)
    }

    private fun kotReport(main: MainActivity): KOTReportFragment {
        idle()
        val kot = current(main) as KOTReportFragment
        // The report counts as loaded once the sale total has any text.
        waitFor { text(kot, R.id.tv_sale_total).isNotEmpty() }
        return kot
    }

    private fun kotFilter(main: MainActivity): Spinner {
        // `clickMenuItem` selects the activity's options menu item as a user would, which
        // navigates to the filter screen.
        shadowOf(main).clickMenuItem(R.id.menu_filter)
        idle()
        return (current(main) as KotFilterFragment).requireView().findViewById(R.id.branch_spinner)
    }

    /** Opens the spinner's dropdown and taps [name] in it. */
    private fun choose(spinner: Spinner, name: String) {
        click(spinner)
        // The spinner's private popup is read by reflection; its list view is only available
        // because the click above opened it.
        val dropDown = (AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow).listView!!
        val position = (0 until dropDown.count).first { (dropDown.getItemAtPosition(it) as KotBranch).mBrnchNam == name }
        // `performItemClick` delivers the tap through the list's item click path, so the spinner
        // updates its selection as on a real choice.
        dropDown.performItemClick(dropDown.getChildAt(position), position, dropDown.getItemIdAtPosition(position))
        idle()
    }

    private fun salesReport(main: MainActivity): SalesFragment {
        click(row(branchSummary(main), "Sales Total"))
        val report = current(main) as SalesFragment
        // Waits until the report has at least one row before returning.
        waitFor { rows(report).isNotEmpty() }
        return report
    }

    private fun openFilter(main: MainActivity): SalesReportFilterFragment {
        shadowOf(main).clickMenuItem(R.id.menu_filter)
        idle()
        val filter = current(main) as SalesReportFilterFragment
        // `ViewModelProvider(main)` returns the activity-scoped instance, so this polls the group
        // list held in that model.
        waitFor { ViewModelProvider(main)[SalesListViewModel::class.java].groupList.isNotEmpty() } // the dialogs' lists
        return filter
    }

    private inline fun <reified T : Fragment> dialog(filter: Fragment, dropDown: Int): T {
        click(filter.requireView().findViewById(dropDown))
        // The newest dialog of the requested type is taken, since dialogs opened earlier may still
        // be in the child manager.
        return filter.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Each choice of a filter dialog, with " ✓" when ticked. */
    private fun choices(dialog: Fragment, list: Int, name: Int): List<String> {
        // Rows are read without scrolling, so this relies on every choice being bound at once.
        val rv = dialog.requireView().findViewById<RecyclerView>(list)
        return (0 until rv.adapter!!.itemCount).map { p ->
            val row = rv.findViewHolderForAdapterPosition(p)!!.itemView
            // For example, the first branch ticked and the second not gives "Main Store ✓" and
            // "City Cafe".
            row.findViewById<TextView>(name).text.toString() + if (row.findViewById<CheckBox>(R.id.checkbox).isChecked) " ✓" else ""
        }
    }

    /**
     * The row's checkbox is clicked directly, and `click` idles afterwards so the dialog reflects
     * the change.
     */
    private fun tick(dialog: Fragment, list: Int, position: Int) =
        click(dialog.requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.checkbox))

    /** Taps the dropdown of row [position] of a report list and returns the row. */
    private fun expand(report: Fragment, position: Int) = expand(report.requireView().findViewById(R.id.recycler_view), position)

    private fun expand(list: RecyclerView, position: Int): ViewGroup {
        // The row is returned as a `ViewGroup` so callers can search its nested list or table
        // after it opens.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        click(row.findViewById(R.id.action_dropdown))
        return row
    }

    private fun table(row: View): List<String> {
        // The table must be visible before its rows are read, which distinguishes an item-level
        // row from one that holds sub-groups.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.table).visibility)
        return shown(row.findViewById(R.id.recycler_view_table), R.id.tv_itemname, R.id.tv_qty, R.id.tv_rate, R.id.tv_total)
    }
}
