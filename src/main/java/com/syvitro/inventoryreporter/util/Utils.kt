/*
 * Device checks plus the mapping of server menu records into dashboard tiles. getDashboardMenu
 * treats each record's webUrl as a menu type code and passes it to getMenuBg and getMenuIcon.
 * Those two pick drawables by matching the code against DashboardMenuModel.MenuType values and
 * fall back to defaults for unknown codes. getMenuList returns the known codes in a fixed order.
 */
package com.syvitro.inventoryreporter.util

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.repo.model.MenuModel

object Utils {
    fun isConnectivityAvailable(context: Context): Boolean {
        val connM = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that case falls through to
        // false.
        connM.activeNetworkInfo?.apply {
            return isConnectedOrConnecting
        }
        return false
    }

    fun isTablet(context: Context): Boolean {
        // The infix and binds tighter than >=, so the masked size bits are what gets compared;
        // both large and xlarge layouts count as tablets.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * A null list gives an empty result. Underscores in menu names become spaces, and a missing
     * name becomes an empty title.
     */
    fun getDashboardMenu(menuModels: List<MenuModel>?): ArrayList<DashboardMenuModel> {

        val list = ArrayList<DashboardMenuModel>()
        menuModels?.forEach {
            list.add(DashboardMenuModel(
                it.webUrl,
                it.menuName?.replace("_", " ") ?: "",
                getMenuBg(it.webUrl),
                getMenuIcon(it.webUrl)
            ))
        }
        return list
    }

    private fun getMenuIcon(menuTypeId: String?): Int {
        // Unknown or null codes get the attention icon.
        return when (menuTypeId) {
            DashboardMenuModel.MenuType.SALES.value -> {
                R.drawable.ic_sale
            }
            DashboardMenuModel.MenuType.DAMAGE.value -> {
                R.drawable.ic_damage
            }
            DashboardMenuModel.MenuType.CASH_DIFFERENCE.value -> {
                R.drawable.ic_cash_diff
            }
            DashboardMenuModel.MenuType.CASH_BOOK.value -> {
                R.drawable.ic_cash_book
            }
            DashboardMenuModel.MenuType.PROFIT_SUMMARY.value -> {
                R.drawable.ic_profit_smry
            }
            else -> {
                R.drawable.ic_attention_24dp
            }
        }
    }

    private fun getMenuBg(menuTypeId: String?): Int {
        // Sales and cash difference share one background, and damage and profit summary share
        // another. Any other code, including null, gets background1.
        return when (menuTypeId) {
            DashboardMenuModel.MenuType.SALES.value,
            DashboardMenuModel.MenuType.CASH_DIFFERENCE.value -> {
                R.drawable.background7
            }
            DashboardMenuModel.MenuType.DAMAGE.value,
            DashboardMenuModel.MenuType.PROFIT_SUMMARY.value -> {
                R.drawable.background2
            }
            DashboardMenuModel.MenuType.CASH_BOOK.value -> {
                R.drawable.background3
            }
            else -> {
                R.drawable.background1
            }
        }
    }

    /**
     * The order of these adds is the order of the returned list.
     */
    fun getMenuList(): ArrayList<String> {

        val list = arrayListOf<String>()
        list.add(DashboardMenuModel.MenuType.SALES.value)
        list.add(DashboardMenuModel.MenuType.DAMAGE.value)
        list.add(DashboardMenuModel.MenuType.CASH_DIFFERENCE.value)
        list.add(DashboardMenuModel.MenuType.CASH_BOOK.value)
        list.add(DashboardMenuModel.MenuType.PROFIT_SUMMARY.value)

        return list
    }
}
