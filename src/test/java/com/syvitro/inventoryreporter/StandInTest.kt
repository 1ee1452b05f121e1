package com.syvitro.inventoryreporter

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.ui.splash.SplashscreenActivity
import com.syvitro.inventoryreporter.util.Session
import inventoryserver.InventoryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that run against the stand-in server from stubs/, on a free port of this
 * machine; the "base_url" setting points the app at it.
 */
abstract class StandInTest {

    lateinit var server: InventoryServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // The view-model factory and the database keep the first test's Application in statics; each test has its own.
        for ((type, name) in listOf(ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance", ReporterDb::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        server = InventoryServer.start(0, "stubs/data.json")
        Session.setBaseUrl(app, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(REAL_SPINNER)
    }

    /**
     * From now on in this test a spinner's selection notifies its listener once, as on a device
     * (Robolectric's default notifies on every setSelection and once more at layout).
     */
    fun deviceSpinners() {
        System.setProperty(REAL_SPINNER, "true")
    }

    /** Runs the main looper until [condition] holds (network and database work happen on other threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in from the splash screen as a user would and returns the MainActivity it starts. */
    fun dashboard(user: String = "admin", password: String = "admin123"): MainActivity {
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        splash.findViewById<EditText>(R.id.field_username).setText(user)
        splash.findViewById<EditText>(R.id.field_password).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        splash.findViewById<View>(R.id.action_login).performClick()
        var intent: Intent? = null
        waitFor { intent = shadowOf(splash).nextStartedActivity; intent != null }
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The screen the navigation host of [main] shows. */
    fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private companion object {
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }

    fun <T> await(liveData: LiveData<T>): T {
        var value: T? = null
        liveData.observeForever { value = it }
        waitFor { value != null }
        return value!!
    }
}
