/*
 * Backs the profit summary screen by requesting branch-wise profit figures for a date range, and
 * it can also clear the stored menus. The init block wires two repositories: one over the Retrofit
 * ProfitSummaryApi and one over the menu DAO of the local ReporterDb. The request reads fromDate
 * from this model, so that field has to be set before a load.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.ProfitSummaryRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryRequestModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryResponse
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryApi
import com.syvitro.inventoryreporter.util.Session

import java.util.Date

import kotlinx.coroutines.Job

class ProfitSummaryViewModel(application: Application) : AndroidViewModel(application) {
    var fromDate: Date? = null
    var toDate: Date? = null

    var month = 0
    var year: Int = 0
    var dayOfMonth = 0
    var finTo :String?=null
    var finFrom :String?=null
    private val profitSummaryRepository: ProfitSummaryRepository
    private val menuRepository: MenuRepository

    init {
        val instance =
            RetrofitClientInstance.getRetrofitInstance(getApplication())
        val api = instance.create(ProfitSummaryApi::class.java)
        profitSummaryRepository = ProfitSummaryRepository(api)
        val dao = ReporterDb.getInstance(application).menuDao()

        menuRepository = MenuRepository(dao)
    }

    /**
     * Returns the repository's Job, so the caller can wait for the deletion or cancel it.
     */
    fun clearMenus(): Job {
        return menuRepository.deleteAll()
    }

    fun loadBranchListForProfitSummary(
        context: Context,
        toDate: Date?
    ): MutableLiveData<ApiResponse<ProfitSummaryResponse>> {
        // The toDate parameter shadows the toDate property, so the request pairs the fromDate
        // property with the toDate argument, and a null argument is sent as null. The user id
        // comes from the session of the given context.
        return profitSummaryRepository.profitSummary(
            ProfitSummaryRequestModel(
                fromDate = fromDate, toDate = toDate,
                userId = Session.getUser(context).usrId
            )
        )
    }


}
