/*
 * Holds the dashboard menu entries read through the local database and the single entry chosen for
 * the report tabs.
 */
package com.syvitro.inventoryreporter.ui.main.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel

class ReportListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is built over the menu DAO of this application's ReporterDb instance.
     */
    private val menuRepository = MenuRepository(
        ReporterDb.getInstance(application).menuDao()
    )
    val menuModels: LiveData<List<DashboardMenuModel>> = menuRepository.getMenus()

    /**
     * ReportListOptionsFragment sets this from its navigation arguments. Null makes it show the
     * tabs without switching page.
     */
    var menuModel: DashboardMenuModel? = null
}
