/*
 * Feeds the cash difference branch list screen. It builds a request from the current session and
 * the shared selected date, hands it to BranchListRepository and returns the MutableLiveData the
 * repository gives back. Both repositories are set up once in init: one over a Retrofit
 * BranchListApi and one over the ReporterDb menu DAO.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashdiff

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.BranchListRepository
import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.BranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffListResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.BranchListApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session

class CashDiffBranchListViewModel(application: Application) : AndroidViewModel(application) {

    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    private val branchListRepository: BranchListRepository
    private val menuRepository: MenuRepository

    init {
        // The Application context is used here because the ViewModel can outlive any Activity that
        // shows it.
        val appContext = getApplication<Application>()
        val api = RetrofitClientInstance.getRetrofitInstance(appContext)
            .create(BranchListApi::class.java)
        branchListRepository = BranchListRepository(api)

        val db = ReporterDb.getInstance(application)
        val menuDao = db.menuDao()
        menuRepository = MenuRepository(menuDao)
    }

    /**
     * The session and the shared SELECTED_DATE are read at call time, so the request uses whatever
     * date is set when this runs.
     */
    fun loadBranchListForCashDiff(context: Context): MutableLiveData<CashDiffListResponseModel> {
        val branchListDataRequestModel = BranchListDataRequestModel(
            Session.getSessionId(context),
            Constants.SELECTED_DATE,
            Session.getUser(context).usrId
        )

        // Nothing is cached here, so every call goes back to the repository with a newly built
        // request.
        return branchListRepository.loadBranchListForCashDiff(branchListDataRequestModel)

    }

    /**
     * Delegates to MenuRepository.deleteAll and does not touch the branch list request.
     */
    fun clearMenus() = menuRepository.deleteAll()
}
