/*
 * Reads stored menu rows from MenuDao and converts them with Utils.getDashboardMenu into dashboard
 * menu models, and also exposes the row count and a bulk delete. Database work runs in GlobalScope
 * coroutines, so callers get a LiveData or Job at once and results arrive later.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.database.dao.MenuDao
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenuRepository(private val menuDao: MenuDao) {

    fun getMenus(): LiveData<List<DashboardMenuModel>> {
        val menuLiveData: MutableLiveData<List<DashboardMenuModel>> =
            MutableLiveData()

        GlobalScope.launch {
            val menuModelList = menuDao.getAllSync()

            val menuUIModels: List<DashboardMenuModel> = Utils.getDashboardMenu(menuModelList)

            // LiveData value must be set on the main thread
            launch(Dispatchers.Main) {
                menuLiveData.value = menuUIModels
            }
        }
        return menuLiveData
    }

    fun getMenuCount(): LiveData<Int> {
        return menuDao.count()
    }

    fun deleteAll(): Job {
        // The Job lets callers wait for the delete to finish before reloading menus; nothing else
        // orders it against getMenus.
        return GlobalScope.launch {
            menuDao.deleteAll()
        }
    }
}
