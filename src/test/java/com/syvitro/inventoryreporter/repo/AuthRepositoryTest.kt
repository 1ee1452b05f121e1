/*
 * Runs AuthRepository and MenuRepository against the app's ReporterDb and a Retrofit client built
 * for the test app. A login made while the server is stopped must fail with a readable message,
 * and stored menu rows must come back as dashboard tiles with display names, icons and ids. The
 * names app, server and await come from the base class StandInTest.
 */
package com.syvitro.inventoryreporter.repo

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.StandInTest
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.LoginRequestModel
import com.syvitro.inventoryreporter.repo.model.MenuModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.AuthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest : StandInTest() {

    /**
     * This is a getter, so each use fetches the DAO from ReporterDb for the current test's app
     * instead of holding one across tests.
     */
    private val menuDao get() = ReporterDb.getInstance(app).menuDao()

    private fun repository() =
        AuthRepository(RetrofitClientInstance.getRetrofitInstance(app).create(AuthApi::class.java), menuDao)

    @Test
    fun noServerGivesConnectAgainMessage() {
        // The server is stopped before the call, so the login cannot connect and only the
        // connection failure message is left to check.
        server.stop()
        val response = await(repository().login(LoginRequestModel("admin", "admin123")))
        assertFalse(response.status)
        assertEquals("Please connect to the internet and try again.", response.message)
    }

    @Test
    fun savedMenusBecomeDashboardTilesWithIcons() {
        // The insert runs on Dispatchers.IO, off the test thread. The stored name Cash_Book is
        // expected back as Cash Book.
        runBlocking(Dispatchers.IO) { menuDao.insertAll(listOf(MenuModel("SALES", "Sales"), MenuModel("CASH_BOOK", "Cash_Book"))) }
        // Sorting by name removes any dependence on the order the DAO returns rows in, so Cash
        // Book always comes before Sales.
        val tiles = await(MenuRepository(menuDao).getMenus()).sortedBy { it.name }
        assertEquals(listOf("Cash Book", "Sales"), tiles.map { it.name })
        assertEquals(listOf(R.drawable.ic_cash_book, R.drawable.ic_sale), tiles.map { it.icon })
        assertEquals(listOf("CASH_BOOK", "SALES"), tiles.map { it.id })
    }
}
