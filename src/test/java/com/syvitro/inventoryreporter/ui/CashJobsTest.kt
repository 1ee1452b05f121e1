/*
 * Runs the cash reports end to end the way a user does: cash book and day book with its filter,
 * cash difference with its detail and filter, damage with its items, order advance reached from
 * the Sales tile, a date with no records and a lost network. Each test logs in through
 * dashboard(), opens a tab with tab() and reads the text the row views show, so the assertions
 * check what is drawn rather than the models. The selected dates are static fields in Constants
 * that outlive a test, so onTheFifth sets them before each one. Replies arrive asynchronously, so
 * row checks go through assertRows, which waits before comparing.
 */
package com.syvitro.inventoryreporter.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.StandInTest
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel.MenuType
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.branch.BranchListFragments
import com.syvitro.inventoryreporter.ui.main.branch.cashbook.CashBookBranchListFragment
import com.syvitro.inventoryreporter.ui.main.branch.cashdiff.CashDiffBranchListFragment
import com.syvitro.inventoryreporter.ui.main.branch.damage.DamageBranchListFragment
import com.syvitro.inventoryreporter.util.AlertDialogFragment
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset

/** Cash book and day book, cash difference, damage and order advance, run as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class CashJobsTest : StandInTest() {

    /**
     * The date the user last picked stays in Constants for the session; here 05-Mar-2024, which has
     * records. Spinners select as on a device (Robolectric's default calls the listener on every
     * setSelection, and the filters call setSelection from their listeners).
     */
    @Before
    fun onTheFifth() {
        // Without these resets, a date stepped or picked in one test would carry into the next
        // one, because Constants fields are static.
        Constants.SELECTED_DATE = "05-Mar-2024"
        Constants.SELECTED_TO_DATE = null
        Constants.IS_DATE_PICKER_SELECTED = false
        deviceSpinners()
    }

    /**
     * Besides running due tasks, idleFor moves the clock 200 ms forward, so work posted with a
     * short delay runs too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun list(fragment: Fragment, id: Int = R.id.recycler_view) = fragment.requireView().findViewById<RecyclerView>(id)

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    /** What each row of [list] shows in the views [ids], joined by spaces. */
    private fun rows(list: RecyclerView, vararg ids: Int): List<String> {
        // The idle binds the adapter's latest data first. A position that has no view holder yet
        // yields the text "null" for each id, which keeps the row count but never matches an
        // expected row.
        idle()
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = list.findViewHolderForAdapterPosition(i)?.itemView
            ids.joinToString(" ") { row?.findViewById<TextView>(it)?.text.toString() }
        }
    }

    /** Waits for [list] to show [expected], then checks it (a mismatch reports what it shows). */
    private fun assertRows(expected: List<String>, list: RecyclerView, vararg ids: Int) {
        runCatching { waitFor { rows(list, *ids) == expected } }
        assertEquals(expected, rows(list, *ids))
    }

    private fun tap(list: RecyclerView, position: Int) {
        // The whole row view is clicked here, while dashboard tiles are clicked on their icon
        // view.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun tap(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the dashboard tile of [type] and returns the report tab it opens. */
    private inline fun <reified T : Fragment> tab(main: MainActivity, type: MenuType): T {
        val tiles = list(current(main))
        waitFor { rows(tiles).size == 5 }
        // The tile is found by its MenuType value because the dashboard order is not fixed.
        // first() throws if none of the 5 tiles matches.
        val tile = (0 until 5).first { (item(tiles, it) as DashboardMenuModel).id == type.value }
        tiles.findViewHolderForAdapterPosition(tile)!!.itemView.findViewById<View>(R.id.icon).performClick()
        idle()
        // single() fails unless exactly one child of the tab host is a T, which ties each test to
        // the tab it asked for.
        return current(main).childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun item(list: RecyclerView, position: Int) =
        (list.adapter as RecyclerViewAdapter).getItem(position)

    private fun subtitle(main: MainActivity) = main.supportActionBar?.subtitle.toString()

    private fun alertMessage(fragment: Fragment) = fragment.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()
        .firstOrNull()?.dialog?.findViewById<TextView>(R.id.message)?.text?.toString()

    /** Cash Book tile, then the "MAIN" branch: its day book. */
    private fun openDayBookOfMain(main: MainActivity) {
        val branches = list(tab<CashBookBranchListFragment>(main, MenuType.CASH_BOOK))
        // Waiting for both branches before tapping ensures position 0 is MAIN.
        assertRows(listOf("MAIN", "CAFE"), branches, R.id.name)
        tap(branches, 0)
    }

    @Test
    fun cashBookTabShowsEachBranchsCashAndABranchOpensItsDayBook() {
        val main = dashboard()
        val cashBook = tab<CashBookBranchListFragment>(main, MenuType.CASH_BOOK)
        // Amounts are shown with grouping commas. The total of 7,250 is 5,750 plus 1,500.
        assertRows(listOf("MAIN 5,750", "CAFE 1,500"), list(cashBook), R.id.name, R.id.amount)
        assertEquals("7,250", text(cashBook, R.id.total_amount))

        tap(list(cashBook), 0)
        val dayBook = current(main)
        // The subtitle joins the branch name and the selected date with a hyphen: MAIN and
        // 05-Mar-2024 give MAIN-05-Mar-2024.
        assertEquals("MAIN-05-Mar-2024", subtitle(main))
        // The payment and receipt lists are read only after their dropdown actions have been
        // tapped.
        tap(dayBook, R.id.action_dropdown_payment)
        tap(dayBook, R.id.action_dropdown_receipt)
        assertRows(listOf("Staff Welfare 350"), list(dayBook, R.id.recycler_view_payment), R.id.perticulars, R.id.payment)
        assertRows(listOf("Bina Caterers 500.0"), list(dayBook, R.id.recycler_view_receipt), R.id.perticulars_, R.id.receipt)
        // The figures agree: opening 5,600 minus payments 350 plus receipts 500 gives a closing of
        // 5,750, the same as MAIN's amount in the cash book tab.
        assertEquals(listOf("5,600", "350", "500", "5,750"),
            listOf(R.id.opening_amount_text, R.id.payment_total, R.id.receipt_total, R.id.closing_amount_text).map { text(dayBook, it) })
    }

    @Test
    fun dayBookFilterReloadsItForTheChosenBranchDatesAndUnverifiedOnly() {
        val main = dashboard()
        openDayBookOfMain(main)
        shadowOf(main).clickMenuItem(R.id.menu_filter)
        idle()
        val filter = current(main)
        val spinner = filter.requireView().findViewById<Spinner>(R.id.branch_spinner)
        // The branch spinner is filled from a reply, so the test waits for both entries. The extra
        // idle lets the selection listeners settle before index 1 is chosen.
        waitFor { spinner.adapter?.count == 2 }
        idle()
        spinner.setSelection(1)
        idle()
        assertEquals("City Cafe", spinner.selectedView.findViewById<TextView>(R.id.tv_branch_item).text)

        tap(filter, R.id.daybook_date)
        // The picker's dateSelector field is read by reflection, and the two days are selected as
        // taps would be. Selecting the 4th and then the 5th gives a range from the 4th to the 5th.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
        // Each day is passed as UTC midnight in epoch milliseconds.
        listOf(4, 5).forEach { selector.select(LocalDate.of(2024, 3, it).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
        // The label joins the from and to dates with a hyphen.
        assertEquals("04-Mar-2024-05-Mar-2024", text(filter, R.id.daybook_date))
        filter.requireView().findViewById<RadioButton>(R.id.rb_unverified).performClick()
        tap(filter, R.id.action_apply)

        val dayBook = current(main)
        // After Apply, the subtitle joins the chosen branch name with the date range, so City Cafe
        // and 04-Mar-2024-05-Mar-2024 give City Cafe-04-Mar-2024-05-Mar-2024.
        assertEquals("City Cafe-04-Mar-2024-05-Mar-2024", subtitle(main))
        tap(dayBook, R.id.action_dropdown_payment)
        tap(dayBook, R.id.action_dropdown_receipt)
        assertRows(listOf("Hotel Sunrise 1000.0"), list(dayBook, R.id.recycler_view_receipt), R.id.perticulars_, R.id.receipt)
        // An empty list shows one row with a message view, so its text is read from R.id.message.
        assertRows(listOf("No records found"), list(dayBook, R.id.recycler_view_payment), R.id.message)
        // With no payments the payment total is 0, and the receipt total of 1,000 is the single
        // 1000.0 entry.
        assertEquals(listOf("0", "1,000"), listOf(R.id.payment_total, R.id.receipt_total).map { text(dayBook, it) })
    }

    @Test
    fun dayBookOpenedAgainAfterTheDateStepsShowsTheNewDate() {
        // This overrides the date set in onTheFifth, so the day book first opens on the 4th and
        // the next-date step then reaches the 5th.
        Constants.SELECTED_DATE = "04-Mar-2024"
        val main = dashboard()
        openDayBookOfMain(main)
        assertEquals("MAIN-04-Mar-2024", subtitle(main))
        // Back from the day book returns to the report tabs, where the cash book fragment is
        // looked up again among the host's children.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val cashBook = current(main).childFragmentManager.fragments.filterIsInstance<CashBookBranchListFragment>().single()
        tap(cashBook, R.id.action_next_date)
        // The next-date action steps one day forward, from 04-Mar-2024 to 05-Mar-2024. The
        // reopened day book must carry the new date rather than the one it first showed.
        assertEquals("05-Mar-2024", text(cashBook, R.id.tv_date))
        assertRows(listOf("MAIN 5,750", "CAFE 1,500"), list(cashBook), R.id.name, R.id.amount)

        tap(list(cashBook), 0)
        val dayBook = current(main)
        assertEquals("MAIN-05-Mar-2024", subtitle(main))
        tap(dayBook, R.id.action_dropdown_payment)
        assertRows(listOf("Staff Welfare 350"), list(dayBook, R.id.recycler_view_payment), R.id.perticulars, R.id.payment)
    }

    @Test
    fun cashDifferenceTabShowsEachBranchsDifferenceAndABranchOpensItsClosings() {
        val main = dashboard()
        val cashDiff = tab<CashDiffBranchListFragment>(main, MenuType.CASH_DIFFERENCE)
        assertRows(listOf("MAIN -20", "CAFE 5"), list(cashDiff), R.id.name, R.id.amount)
        // The total of -15 is MAIN's -20 plus CAFE's 5.
        assertEquals("-15", text(cashDiff, R.id.total_amount))

        tap(list(cashDiff), 0)
        val detail = current(main)
        // This detail screen shows the branch and date in its own text views rather than in the
        // subtitle.
        assertEquals(listOf("MAIN", "05-Mar-2024"), listOf(text(detail, R.id.tv_branch), text(detail, R.id.tv_date)))
        tap(detail, R.id.action_dropdown)
        assertRows(listOf("21:30 manager B1-1006 5490.0 5300.0 -20.0"), list(detail),
            R.id.time, R.id.user, R.id.bill, R.id.computer, R.id.physclcash, R.id.ccdiff)
    }

    @Test
    fun cashDifferenceFilterReloadsTheDetailForTheChosenBranchAndDate() {
        val main = dashboard()
        val cashDiff = tab<CashDiffBranchListFragment>(main, MenuType.CASH_DIFFERENCE)
        assertRows(listOf("MAIN", "CAFE"), list(cashDiff), R.id.name)
        tap(list(cashDiff), 0)
        shadowOf(main).clickMenuItem(R.id.menu_filter)
        idle()
        val filter = current(main)
        val spinner = filter.requireView().findViewById<Spinner>(R.id.branch_spinner)
        waitFor { spinner.adapter?.count == 2 }
        idle()
        spinner.setSelection(1)
        idle()
        tap(filter, R.id.action_date)
        // This filter uses a platform DatePickerDialog, taken as the latest dialog shown. Its
        // months count from 0, so month 2 in updateDate is March.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, 2, 4)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        tap(filter, R.id.action_apply)

        val detail = current(main)
        assertEquals(listOf("City Cafe", "04-Mar-2024"), listOf(text(detail, R.id.tv_branch), text(detail, R.id.tv_date)))
        tap(detail, R.id.action_dropdown)
        // City Cafe's row on the 4th shows only four of the detail columns checked earlier.
        assertRows(listOf("23:10 admin C-503 10.0"), list(detail), R.id.time, R.id.user, R.id.bill, R.id.ccdiff)
    }

    @Test
    fun damageTabShowsEachBranchsDamageAndABranchOpensItsItems() {
        val main = dashboard()
        val damage = tab<DamageBranchListFragment>(main, MenuType.DAMAGE)
        // The total of 205 is 60 plus 145.
        assertRows(listOf("Main Store 60", "City Cafe 145"), list(damage), R.id.name, R.id.amount)
        assertEquals("205", text(damage, R.id.total_amount))

        // Position 1 is City Cafe, the second branch listed.
        tap(list(damage), 1)
        val detail = current(main)
        assertEquals("City Cafe-05-Mar-2024", subtitle(main))
        // Each item's amount is its quantity times its rate, so the cake gives 2 × 60 = 120. The
        // total of 145 is 25 plus 120.
        assertRows(listOf("Croissant 1 25 25", "Chocolate Cake 2 60 120"), list(detail), R.id.name, R.id.qty, R.id.rate, R.id.amount)
        assertEquals("145", text(detail, R.id.total_amount))
    }

    @Test
    fun orderAdvanceOfABranchListsItsOrdersAndAnOrderOpensItsItems() {
        val main = dashboard()
        val branches = list(tab<BranchListFragments>(main, MenuType.SALES))
        // The list may hold other row types first, so the wait also requires position 0 to be a
        // Branch. The Main Store row is then found by name rather than by position.
        waitFor { rows(branches).size == 2 && item(branches, 0) is Branch }
        tap(branches, (0 until 2).first { (item(branches, it) as Branch).mBrnchName == "Main Store" })
        val summary = list(current(main))
        waitFor { rows(summary).isNotEmpty() && item(summary, 0) is DataListModel }
        // The summary's rows are matched by header, and the Order Advance row may sit at any
        // position.
        tap(summary, (0 until summary.adapter!!.itemCount).first { (item(summary, it) as DataListModel).header == "Order Advance" })

        val orders = current(main)
        assertEquals(R.id.orderAdvanceFragment, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertRows(listOf("2 Anil Traders 2024-03-12 1,000 4,500"), list(orders),
            R.id.orderno, R.id.customername, R.id.due_date, R.id.advance_amount, R.id.total_amount)
        assertEquals(listOf("1,000", "4,500"), listOf(text(orders, R.id.advance_amount_total), text(orders, R.id.total_amount_total)))

        tap(list(orders), 0)
        val items = current(main)
        // The items screen's subtitle joins the order number and the date with " - ".
        assertEquals("2 - 05-Mar-2024", subtitle(main))
        assertRows(listOf("Rice 5kg 10 Bulk order, deliver to shop"), list(items), R.id.itemName, R.id.quantity, R.id.description)
        // No alert on the items screen means the items loaded without an error message.
        assertNull(alertMessage(items))
    }

    @Test
    fun aDateWithNoRecordsShowsTheEmptyState() {
        val main = dashboard()
        val damage = tab<DamageBranchListFragment>(main, MenuType.DAMAGE)
        assertRows(listOf("Main Store", "City Cafe"), list(damage), R.id.name)
        tap(damage, R.id.action_next_date)
        // One step past the 5th reaches the 6th, a date with no damage records.
        assertEquals("06-Mar-2024", text(damage, R.id.tv_date))
        assertRows(listOf("No records found"), list(damage), R.id.message)
        // With no rows, the total shows 0.
        assertEquals("0", text(damage, R.id.total_amount))
    }

    @Test
    fun withoutANetworkTappingABranchShowsTheNoNetworkAlert() {
        val main = dashboard()
        val cashBook = tab<CashBookBranchListFragment>(main, MenuType.CASH_BOOK)
        assertRows(listOf("MAIN", "CAFE"), list(cashBook), R.id.name)
        // With the active network info cleared, the app finds no connection, so the tap shows the
        // alert on the cash book tab instead of navigating.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(list(cashBook), 0)
        assertEquals(main.getString(R.string.default_no_networks_error_message), alertMessage(cashBook))
        // The destination is still the report tabs, which shows that no navigation took place.
        assertEquals(R.id.reportListOptionsFragment, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
