/*
 * Gives the dashboard its menu rows, their count and a delete-all action, all through a
 * MenuRepository built over the database's menu DAO.
 */
package com.syvitro.inventoryreporter.ui.main.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel

import kotlinx.coroutines.Job

class MenuViewModel(application: Application) : AndroidViewModel(application){

    private val menuRepository = MenuRepository(ReporterDb.getInstance(application).menuDao())
    /**
     * Fetched once when the ViewModel is built, so every observer shares this same LiveData.
     */
    val menuModels : LiveData<List<DashboardMenuModel>> = menuRepository.getMenus()

    /**
     * Calls the repository each time it is invoked, unlike menuModels.
     */
    fun menuCount() : LiveData<Int> = menuRepository.getMenuCount()

    /**
     * Returns the Job so a caller can wait for the deletion or cancel it.
     */
    fun clearMenus(): Job = menuRepository.deleteAll()
}
