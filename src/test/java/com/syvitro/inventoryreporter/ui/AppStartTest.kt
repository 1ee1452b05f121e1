/*
 * Drives the launch flow the way a user runs it. SplashscreenActivity hosts the login form, and a
 * valid login leads to MainActivity's dashboard, where a tile opens the report tabs and the logout
 * menu returns to the splash. The helpers fill the form and idle the main looper, read the Intent
 * an activity started, find the AlertDialogFragment among a fragment's children and read
 * DashboardMenuModel tiles from the dashboard adapter. Server replies arrive asynchronously, so
 * checks on them go through waitFor. The names dashboard, current, app and waitFor come from
 * StandInTest.
 */
package com.syvitro.inventoryreporter.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.StandInTest
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.AlertDialogFragment
import com.syvitro.inventoryreporter.util.Session
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start as a user runs it: splash, login form, dashboard, report tabs, logout. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInTest() {

    /**
     * setup() takes the activity through create, start and resume, so its views and login fragment
     * exist when it returns.
     */
    private fun splash() = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()

    private fun login(activity: FragmentActivity, user: String, password: String) {
        activity.findViewById<EditText>(R.id.field_username).setText(user)
        activity.findViewById<EditText>(R.id.field_password).setText(password)
        // Idling between typing and the click lets work posted by the text changes run before
        // login is pressed. The second idle runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.action_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity hands out each started Intent once and gives null when none is left, so
     * a null result means nothing was launched.
     */
    private fun startedActivity(activity: FragmentActivity): Intent? = shadowOf(activity).nextStartedActivity

    private fun alert(fragment: Fragment) =
        fragment.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()

    /**
     * A missing alert, dialog or message view makes the result null, which the waitFor loops poll
     * on until the server's reply produces the alert.
     */
    private fun alertMessage(fragment: Fragment) = alert(fragment)?.dialog?.findViewById<TextView>(R.id.message)?.text?.toString()

    private fun tiles(main: MainActivity): List<DashboardMenuModel> {
        val recycler = current(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only DashboardMenuModel entries count as tiles, and a null data list counts as empty.
        return (recycler.adapter as RecyclerViewAdapter).data.orEmpty().filterIsInstance<DashboardMenuModel>()
    }

    @Test
    fun startShowsTheFormAndAnEmptyUserNameIsRefused() {
        val splash = splash()
        login(splash, "", "admin123")
        assertEquals(splash.getString(R.string.error_invalid_username),
            splash.findViewById<TextInputLayout>(R.id.field_username_layout).error)
        assertNull(startedActivity(splash))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val splash = splash()
        login(splash, "admin", "wrong")
        // The login form is taken as the splash's first fragment. Its alert lives in that
        // fragment's child fragment manager.
        val loginFragment = splash.supportFragmentManager.fragments.first()
        waitFor { alertMessage(loginFragment) != null }
        assertEquals("Invalid user name or password", alertMessage(loginFragment))
        assertNull(startedActivity(splash))
    }

    @Test
    fun dashboardShowsOneTilePerMenuOfTheUser() {
        val main = dashboard("admin", "admin123")
        // The admin user has five menus. Both name lists are sorted, so the test does not depend
        // on tile order.
        waitFor { tiles(main).size == 5 }
        assertEquals(listOf("Sales", "Damage", "Cash Difference", "Cash Book", "Profit Summary").sorted(),
            tiles(main).map { it.name }.sorted())
    }

    @Test
    fun aUserWithOneMenuSeesItsTile() {
        val single = dashboard("manager", "manager123")
        waitFor { tiles(single).isNotEmpty() }
        assertEquals(listOf("Sales"), tiles(single).map { it.name })
    }

    @Test
    fun tappingATileOpensTheReportTabsOnItsTab() {
        val main = dashboard("admin", "admin123")
        waitFor { tiles(main).size == 5 }
        val recycler = current(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The tile position is looked up by the DAMAGE id rather than fixed. The idle before the
        // lookup lets the RecyclerView bind its rows.
        val damage = tiles(main).indexOfFirst { it.id == DashboardMenuModel.MenuType.DAMAGE.value }
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(damage)!!.itemView.findViewById<android.view.View>(R.id.icon).performClick()
        // idleFor moves the clock 200 ms forward so delayed work from the tap runs before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.reportListOptionsFragment, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val pager = current(main).requireView().findViewById<ViewPager>(R.id.view_pager)
        assertEquals(5, pager.adapter!!.count)
        // The pager opens on the tapped tile's page, and the DAMAGE tile lands on index 1 of the 5
        // pages.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun confirmedLogoutReturnsToTheFormAndANewStartStaysThere() {
        val main = dashboard("admin", "admin123")
        waitFor { tiles(main).size == 5 }
        // The logout item first shows a confirmation alert on the menu fragment. Only the alert's
        // positive button ends the session and starts the splash.
        shadowOf(main).clickMenuItem(R.id.menu_logout)
        val menuFragment = current(main)
        waitFor { alert(menuFragment)?.dialog != null }
        alert(menuFragment)!!.dialog!!.findViewById<TextView>(R.id.action_positive).performClick()
        assertEquals(SplashscreenActivity::class.java.name, startedActivity(main)!!.component!!.className)
        // After logout the session id is empty, and a new splash with that id starts no activity,
        // so the form stays on screen.
        assertEquals("", Session.getSessionId(app))
        assertNull(startedActivity(splash()))
    }

    @Test
    fun storedSessionSkipsTheForm() {
        // A non-empty stored session id makes the splash launch MainActivity without showing the
        // form.
        Session.setSessionId(app, "stored")
        assertEquals(MainActivity::class.java.name, startedActivity(splash())!!.component!!.className)
    }
}
