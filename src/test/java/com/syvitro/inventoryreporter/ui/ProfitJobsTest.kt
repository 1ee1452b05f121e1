/*
 * Drives the profit summary and ledger screens the way a user does. Most list checks compare the
 * models in each ListFragment's adapter rather than drawn text. The helpers build one path: tile
 * taps a dashboard tile, profitSummaryTab takes its ProfitSummaryFragment child, pickRange sets a
 * range through the MaterialDatePicker, mainStoreDetails opens Main Store's detail list and
 * detailRow opens one row of that list. requests swaps a server route for a recording proxy, so a
 * test can check which request bodies were sent. settles waits out asynchronous replies before
 * comparing. clearSharedDates resets the static date and apply state in Constants before each
 * test.
 */
package com.syvitro.inventoryreporter.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.CalendarView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import com.google.gson.JsonObject
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.StandInTest
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.profitsummary.BranchFilter
import com.syvitro.inventoryreporter.repo.model.profitsummary.ItemType
import com.syvitro.inventoryreporter.repo.model.profitsummary.Supplier
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel
import com.syvitro.inventoryreporter.ui.main.profitSummary.ProfitSummaryFragment
import com.syvitro.inventoryreporter.util.AlertDialogFragment
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import inventoryserver.InventoryServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Collections
import java.util.Locale

/**
 * The profit summary jobs as a user runs them: Profit summary tile, its tab, a branch's detail list and the
 * reports its rows open (cash variation, sundry debtors/creditors and their ledgers, actual purchase and its
 * items), and the ledger report from a ledger row of the Sales tile's branch summary.
 */
@RunWith(RobolectricTestRunner::class)
class ProfitJobsTest : StandInTest() {

    @Before
    fun clearSharedDates() {
        // Nulling the shared dates and the apply flag keeps dates or filter state left by an
        // earlier test from changing what these screens load.
        Constants.SELECTED_DATE = null
        Constants.SELECTED_TO_DATE = null
        Constants.IS_APPLY_CLICKED = false
        deviceSpinners()
    }

    /**
     * Unlike idleFor, idle runs only the tasks already due and does not move the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun destination(main: MainActivity) = main.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Logs in, taps the tile of [type] on the dashboard and returns the report tabs' host. */
    private fun tile(type: DashboardMenuModel.MenuType): kotlin.Pair<MainActivity, Fragment> {
        val main = dashboard()
        val recycler = current(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A local function, so each call re-reads the adapter, whose data changes when the menus
        // arrive.
        fun tiles() = (recycler.adapter as RecyclerViewAdapter).data.orEmpty().filterIsInstance<DashboardMenuModel>()
        waitFor { tiles().size == 5 }
        idle()
        // The idle before the lookup lets the RecyclerView bind its rows. The view holder at the
        // matching tile's position must exist, or the !! fails.
        recycler.findViewHolderForAdapterPosition(tiles().indexOfFirst { it.id == type.value })!!
            .itemView.findViewById<View>(R.id.icon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Returns the activity together with the navigation host's current fragment, which holds
        // the report tabs as children.
        return main to current(main)
    }

    private fun profitSummaryTab(): kotlin.Pair<MainActivity, ProfitSummaryFragment> {
        val (main, tabs) = tile(DashboardMenuModel.MenuType.PROFIT_SUMMARY)
        // single() fails if the tabs hold no ProfitSummaryFragment child or more than one.
        return main to tabs.childFragmentManager.fragments.filterIsInstance<ProfitSummaryFragment>().single()
    }

    /** Taps the date label of [screen] and picks the range in the date picker it opens. */
    private fun pickRange(main: MainActivity, screen: Fragment, from: String, to: String) {
        screen.requireView().findViewById<View>(R.id.tv_date).performClick()
        idle()
        // last() takes the newest picker if an earlier one is still in the fragment manager.
        val picker = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        // Dates are parsed in the dd-MMM-yyyy form the labels show, at local midnight. The
        // resulting pair is set straight on the RangeDateSelector read by reflection, then
        // confirmed as a user would confirm it.
        val day = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as RangeDateSelector)
            .setSelection(Pair(day.parse(from)!!.time, day.parse(to)!!.time))
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    /**
     * Every screen passed here must be a ListFragment. A null adapter data list counts as no rows.
     */
    private fun rows(screen: Fragment): List<Any> = (screen as ListFragment).adapter.data.orEmpty()

    /** Waits until [actual] gives [expected] (replies arrive on the main looper), then compares. */
    private fun <T> settles(expected: T, actual: () -> T) {
        runCatching { waitFor { actual() == expected } }
        assertEquals(expected, actual())
    }

    private fun tapRow(screen: Fragment, match: (Any) -> Boolean) {
        val recycler = (screen as ListFragment).recyclerView!!
        // indexOfFirst gives -1 when no row matches, so callers wait for the row to load before
        // tapping it.
        val position = rows(screen).indexOfFirst(match)
        // Scrolling first lets the RecyclerView create a view holder for a row that may be off
        // screen.
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The 200 ms lets the navigation to the row's screen finish before callers read
        // current(main).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** The Profit summary tab for 04-05 Mar 2024, then the Main Store row: its detail list. */
    private fun mainStoreDetails(): kotlin.Pair<MainActivity, ListFragment> {
        val (main, tab) = profitSummaryTab()
        pickRange(main, tab, "04-Mar-2024", "05-Mar-2024")
        // Waiting for a gross profit of 840, Main Store's figure for 04-05 Mar, ensures the list
        // shows the picked range before a row is tapped.
        waitFor { rows(tab).any { it is ProfitSummaryBranch && it.grossProfit == 840L } }
        tapRow(tab) { it is ProfitSummaryBranch && it.brnchName == "Main Store" }
        val details = current(main) as ListFragment
        // The detail list loads asynchronously, so it is returned only once a DetailListDataModel
        // row is present.
        waitFor { rows(details).any { it is DetailListDataModel } }
        return main to details
    }

    /** Opens the detail row [name] of Main Store and returns the screen it leads to. */
    private fun detailRow(name: String): kotlin.Pair<MainActivity, Fragment> {
        val (main, details) = mainStoreDetails()
        tapRow(details) { it is DetailListDataModel && it.name == name }
        return main to current(main)
    }

    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    private fun yearSpinner(screen: Fragment) = screen.requireView().findViewById<Spinner>(R.id.field_financialyear_list)

    /** Picks the financial year [name] in a ledger screen's year dropdown. */
    private fun chooseYear(screen: Fragment, name: String) {
        val spinner = yearSpinner(screen)
        waitFor { spinner.adapter != null }
        // The year is chosen by its finYear text rather than its position. first() throws if that
        // year is not listed.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as FinanceYearModel).finYear == name })
        idle()
    }

    private fun years(screen: Fragment) = yearSpinner(screen).adapter.count

    /** Taps a ledger screen's from or to date field and sets the day in the dialog it opens. */
    private fun setDate(screen: Fragment, field: Int, year: Int, month: Int, day: Int) {
        screen.requireView().findViewById<View>(field).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Each ledger entry is reduced to its voucher number and amount.
     */
    private fun entries(screen: Fragment) = rows(screen).filterIsInstance<DetailListModel>().map { it.voucherSerialNo to it.amount }

    /**
     * The order is opening amount, opening type, closing amount and closing type.
     */
    private fun balances(screen: Fragment) =
        listOf(text(screen, R.id.amount_opening), text(screen, R.id.amount_opening_type), text(screen, R.id.amount_closing), text(screen, R.id.amount_closing_type))

    @Test
    fun profitSummaryTabShowsEachBranchsGrossProfitForTheDates() {
        val (main, tab) = profitSummaryTab()
        pickRange(main, tab, "04-Mar-2024", "05-Mar-2024")
        settles(listOf("Main Store" to 840L, "City Cafe" to 540L)) {
            rows(tab).filterIsInstance<ProfitSummaryBranch>().map { it.brnchName to it.grossProfit }
        }
        assertEquals("04-Mar-2024-05-Mar-2024", text(tab, R.id.tv_date))
        assertEquals("Profit Summary", main.supportActionBar!!.title)
        // The previous month is the one before the month shown.
        tab.requireView().findViewById<View>(R.id.action_previous_date).performClick()
        idle()
        // From 04-05 Mar, the previous step covers all of February 2024, a leap year, so the range
        // ends on the 29th.
        assertEquals("01-Feb-2024-29-Feb-2024", text(tab, R.id.tv_date))
    }

    @Test
    fun aBranchOpensItsDetailListWhoseRowsOpenTheirReports() {
        val (main, details) = mainStoreDetails()
        // The figures agree: 3165 sales minus 2325 purchase gives 840 gross, and 840 − 1550 − 168
        // + (−5) gives the −883 net.
        settles(listOf("Sales" to 3165L, "Actual Purchase" to 2325L, "Gross Profit" to 840L, "Expense" to 1550L, "Damage" to 168L,
            "Cash Variation" to -5L, "Net Profit" to -883L, "Sundry Debtors" to 3075L, "Sundry Creditors" to 31500L)) {
            rows(details).filterIsInstance<DetailListDataModel>().map { it.name to it.amount }
        }
        assertEquals("Main Store-04-Mar-2024-05-Mar-2024", main.supportActionBar!!.subtitle)
        val opens = mapOf("Sales" to R.id.salesFragment, "Damage" to R.id.damageDataFragment, "Cash Variation" to R.id.cashVariationFragment,
            "Sundry Debtors" to R.id.sundryDebtorsDataFragment, "Sundry Creditors" to R.id.sundryCreditorsFragment,
            "Actual Purchase" to R.id.actualPurchaseFragment)
        // For each row, the test taps it in the detail list, checks the destination and pops back,
        // then idles so the next pass finds the list again. The row name is the failure message.
        for ((name, screen) in opens) {
            val list = current(main)
            waitFor { rows(list).any { it is DetailListDataModel } }
            tapRow(list) { it is DetailListDataModel && it.name == name }
            assertEquals(name, screen, destination(main))
            main.findNavController(R.id.nav_host_fragment).popBackStack()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun theFilterReloadsTheDetailListForTheChosenBranchItemTypeAndSupplierWithNoUnfilteredReplyAfterIt() {
        val (main, _) = mainStoreDetails()
        // Recording starts once the detail list has loaded and is cleared just before Apply, so
        // only requests made after Apply are counted.
        val bodies = requests("getProfitSummary")
        shadowOf(main).clickMenuItem(R.id.menu_filter)
        idle()
        assertEquals(R.id.profitSummaryFilterFragment, destination(main))
        val filter = current(main).requireView()
        fun spinner(id: Int) = filter.findViewById<Spinner>(id)
        // Lists every item in a spinner's adapter.
        fun names(id: Int) = spinner(id).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }
        waitFor { spinner(R.id.field_supplier_list).adapter != null }
        idle()
        assertEquals(listOf("Main Store", "City Cafe"), names(R.id.field_branch_list).map { (it as BranchFilter).brnchName })
        assertEquals(listOf("All Items", "Trading Goods", "Own Production"), names(R.id.field_type_list).map { (it as ItemType).itemType })
        val suppliers = spinner(R.id.field_supplier_list).adapter
        spinner(R.id.field_branch_list).setSelection(1)
        // Choosing another branch reloads the suppliers, and the reload shows up as a new adapter
        // instance.
        waitFor { spinner(R.id.field_supplier_list).adapter !== suppliers }
        // Replies to the earlier branch selections may still replace the supplier list: wait until it stays.
        var last = spinner(R.id.field_supplier_list).adapter
        // last is updated on every pass, so the wait succeeds only when two looks taken 300 ms
        // apart see the same adapter.
        waitFor { Thread.sleep(300); idle(); (spinner(R.id.field_supplier_list).adapter === last).also { last = spinner(R.id.field_supplier_list).adapter } }
        spinner(R.id.field_supplier_list).setSelection(names(R.id.field_supplier_list).indexOfFirst { (it as Supplier).ledgerName == "Golden Bakery Supplies" })
        // Index 2 is Own Production in the item type list checked above.
        spinner(R.id.field_type_list).setSelection(2)
        idle()
        bodies.clear()
        filter.findViewById<View>(R.id.action_apply).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = current(main)
        settles(listOf("Sales" to 610L, "Actual Purchase" to 305L, "Gross Profit" to 305L)) {
            rows(list).filterIsInstance<DetailListDataModel>().take(3).map { it.name to it.amount }
        }
        assertEquals("City Cafe-04-Mar-2024", main.supportActionBar!!.subtitle)
        // After Apply, exactly one getProfitSummary request must be sent, and it must carry
        // ItemTypeValue 2. Any other request, with or without the filter, makes this list differ.
        assertEquals(listOf("2"), bodies.map { it.get("ItemTypeValue")?.asString })
    }

    /** Records the bodies of the [endpoint] requests the stand-in answers from now on. */
    @Suppress("UNCHECKED_CAST")
    private fun requests(endpoint: String): MutableList<JsonObject> {
        // The server's routes map is read by reflection and keyed by api/general/<endpoint>. The
        // !! fails the test if no such route exists.
        val routes = InventoryServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableMap<String, Any>
        val path = "api/general/$endpoint"
        val original = routes[path]!!
        val handler = Class.forName("inventoryserver.InventoryServer\$Handler")
        val handle = handler.getDeclaredMethod("handle", JsonObject::class.java).apply { isAccessible = true }
        // The list is synchronized because the proxy adds to it from the thread that serves the
        // request, while the test reads it from its own thread.
        val bodies = Collections.synchronizedList(mutableListOf<JsonObject>())
        // Handler is an interface, so a dynamic Proxy can stand in for the route. It records each
        // JSON body and then passes it to the original handler's handle method, so the replies
        // stay unchanged.
        routes[path] = Proxy.newProxyInstance(handler.classLoader, arrayOf(handler)) { _, _, args ->
            bodies += args[0] as JsonObject
            handle.invoke(original, args[0])
        }
        return bodies
    }

    @Test
    fun cashVariationShowsTheBranchsEntriesStepsToTheNextDayAndThePreviousMonthAndTakesPickedDates() {
        val (main, screen) = detailRow("Cash Variation")
        assertEquals(R.id.cashVariationFragment, destination(main))
        // Rows other than CashVariation, such as the empty-state model, pass through unchanged and
        // are compared with equals.
        fun shown() = rows(screen).map { if (it is CashVariation) "${it.date} ${it.Description}" else it }
        // The 04-05 Mar range holds three entries, one on the 4th and two on the 5th.
        settles(listOf<Any>("04-Mar-2024 Counter 1 short at closing", "05-Mar-2024 Counter 1 short at closing", "05-Mar-2024 Coins found in the safe")) { shown() }
        screen.requireView().findViewById<View>(R.id.action_next_date).performClick()
        // The next-date step narrows the list to the single day 05-Mar-2024, which leaves two
        // entries.
        settles(listOf<Any>("05-Mar-2024 Counter 1 short at closing", "05-Mar-2024 Coins found in the safe")) { shown() }
        assertEquals("05-Mar-2024", text(screen, R.id.tv_date))
        screen.requireView().findViewById<View>(R.id.action_previous_date).performClick()
        // The previous-date step reaches a period with no entries, which the list shows as a
        // single EmptyStateModel row.
        settles(listOf<Any>(EmptyStateModel("No data", "No records found"))) { shown() }
        screen.requireView().findViewById<View>(R.id.tv_date).performClick()
        idle()
        // Here the date label opens a separate screen with two CalendarViews instead of the
        // MaterialDatePicker.
        assertEquals(R.id.multipleDateSelectionFragment, destination(main))
        val calendar = current(main).requireView()
        val day = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        calendar.findViewById<CalendarView>(R.id.from_view).date = day.parse("05-Mar-2024")!!.time
        calendar.findViewById<CalendarView>(R.id.to_view).date = day.parse("05-Mar-2024")!!.time
        // Recording starts just before Done, so only requests made after the pick are captured.
        val bodies = requests("getCashVariation")
        calendar.findViewById<View>(R.id.action_done).performClick()
        idle()
        settles(listOf<Any>("05-Mar-2024 Counter 1 short at closing", "05-Mar-2024 Coins found in the safe")) { shown() }
        assertEquals("05-Mar-2024", text(screen, R.id.tv_date))
        // Only the picked range is asked for: a request for the range shown before could fill the list after it.
        Thread.sleep(500)
        // Dates are sent as local date-times at midnight, so 05-Mar-2024 is sent as
        // 2024-03-05T00:00:00.
        assertEquals(listOf("2024-03-05T00:00:00" to "2024-03-05T00:00:00"), bodies.map { it["FromDate"].asString to it["ToDate"].asString })
    }

    @Test
    fun sundryDebtorsListOpensAPartysLedgerWhichTheYearChoiceReloads() {
        val (main, screen) = detailRow("Sundry Debtors")
        settles(listOf("Anil Traders" to 2225L, "Bina Caterers" to 850L)) {
            rows(screen).filterIsInstance<SundryDebtors>().map { it.ledgerName to it.outstandingBalance }
        }
        tapRow(screen) { it is SundryDebtors && it.ledgerName == "Anil Traders" }
        val ledger = current(main)
        assertEquals(R.id.sundryDebtorsItemFragment, destination(main))
        assertEquals("Anil Traders", main.supportActionBar!!.title)
        chooseYear(ledger, "2023-2024")
        // Ledger amounts are Double, while the lists before them use Long.
        settles(listOf("B1-1002" to 1175.0, "RV-101" to 800.0)) { entries(ledger) }
        // The closing of 2225.0 DR matches Anil Traders' outstanding balance in the debtors list.
        assertEquals(listOf("1850.0", "DR", "2225.0", "DR"), balances(ledger))
        assertEquals(3, years(ledger))
    }

    @Test
    fun sundryCreditorsListOpensAPartysLedgerWhichTheYearAndDatesReload() {
        val (main, screen) = detailRow("Sundry Creditors")
        settles(listOf("Fresh Beverages Ltd" to 5500L, "Metro Wholesale" to 26000L)) {
            rows(screen).filterIsInstance<SundryCreditors>().map { it.ledgerName to it.outstandingBalance }
        }
        tapRow(screen) { it is SundryCreditors && it.ledgerName == "Metro Wholesale" }
        val ledger = current(main)
        assertEquals(R.id.sundryCreditorsItemFragment, destination(main))
        chooseYear(ledger, "2023-2024")
        settles(listOf("PB-302" to 12000.0, "PV-104" to 10000.0)) { entries(ledger) }
        assertEquals(listOf("14000.0", "CR", "16000.0", "CR"), balances(ledger))
        // DatePickerDialog months count from 0, so 2024, 2, 5 is 5 March.
        setDate(ledger, R.id.from_date, 2024, 2, 5)
        settles(listOf("PV-104" to 10000.0)) { entries(ledger) }
        // Moving the from date to the 5th folds PB-302 into the opening balance, so 14000 + 12000
        // gives 26000 CR while the closing stays 16000 CR.
        assertEquals(listOf("26000.0", "CR", "16000.0", "CR"), balances(ledger))
        assertEquals(3, years(ledger))
    }

    @Test
    fun actualPurchaseListsTheSuppliersAndOneOpensItsItems() {
        val (main, screen) = detailRow("Actual Purchase")
        settles(listOf("Fresh Beverages Ltd" to 215.0, "Golden Bakery Supplies" to 530.0, "Metro Wholesale" to 1580.0)) {
            rows(screen).filterIsInstance<Detail>().map { it.ledgerName to it.totalVal }
        }
        tapRow(screen) { it is Detail && it.ledgerName == "Golden Bakery Supplies" }
        val items = current(main)
        assertEquals(R.id.actualPurchaseItemFragment, destination(main))
        // Each margin is the sales total minus the purchase total, for example 225 − 160 = 65 for
        // the bread.
        settles(listOf(listOf<Any?>("White Bread", 160.0, 225.0, 65.0), listOf("Croissant", 250.0, 500.0, 250.0), listOf("Chocolate Cake", 120.0, 240.0, 120.0))) {
            rows(items).filterIsInstance<ActualPurchaseItem>().map { listOf(it.itemName, it.purchaseTotal, it.salesTotal, it.margin) }
        }
    }

    @Test
    fun aLedgerRowOfTheBranchSummaryOpensItsLedgerWhichTheYearAndDatesReload() {
        val (main, tabs) = tile(DashboardMenuModel.MenuType.SALES)
        // The Sales tabs can keep several ListFragment children. The resumed one is the branch
        // list on screen.
        val branches = tabs.childFragmentManager.fragments.first { it.isResumed && it is ListFragment }
        pickRange(main, branches, "04-Mar-2024", "05-Mar-2024")
        waitFor { rows(branches).any { it is Branch && it.mBrnchName == "Main Store" } }
        tapRow(branches) { it is Branch && it.mBrnchName == "Main Store" }
        val summary = current(main)
        waitFor { rows(summary).any { it is DataListModel && it.header == "Card Collection" } }
        // The Card Collection row of Main Store's summary leads to the ledger report.
        tapRow(summary) { it is DataListModel && it.header == "Card Collection" }
        val ledger = current(main)
        assertEquals(R.id.ledgerReportFragment, destination(main))
        chooseYear(ledger, "2023-2024")
        settles(listOf("B1-1003" to 440.0, "B1-1006" to 170.0)) { entries(ledger) }
        // An opening of 0.0 plus 440 and 170 gives the closing of 610.0.
        assertEquals(listOf("0.0", "DR", "610.0", "DR"), balances(ledger))
        val loaded = ViewModelProvider(ledger).get(LedgerReportViewModel::class.java).ledgerModel
        // The loaded LedgerModel is written to a Parcel, rewound and read back, which checks that
        // its detail list survives parcelling in order.
        val parcel = Parcel.obtain().apply { writeParcelable(loaded, 0); setDataPosition(0) }
        assertEquals(listOf("B1-1003", "B1-1006"),
            parcel.readParcelable<LedgerModel>(LedgerModel::class.java.classLoader)?.detailList?.map { it.voucherSerialNo })
        // A to date of 4 March (month 2) leaves only B1-1003.
        setDate(ledger, R.id.to_date, 2024, 2, 4)
        settles(listOf("B1-1003" to 440.0)) { entries(ledger) }
        assertEquals(3, years(ledger))
    }

    @Test
    fun withoutANetworkABranchRowShowsTheNoNetworkAlert() {
        val (main, tab) = profitSummaryTab()
        pickRange(main, tab, "04-Mar-2024", "05-Mar-2024")
        waitFor { rows(tab).any { it is ProfitSummaryBranch && it.grossProfit == 840L } }
        // With no active network, tapping the branch row shows the alert on the tab instead of
        // opening the detail list.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapRow(tab) { it is ProfitSummaryBranch && it.brnchName == "Main Store" }
        val alert = tab.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single()
        assertEquals(app.getString(R.string.default_no_networks_error_message),
            alert.requireDialog().findViewById<TextView>(R.id.message).text.toString())
        // The destination is still the report tabs, so the tap did not navigate.
        assertEquals(R.id.reportListOptionsFragment, destination(main))
    }
}
