/*
 * Feeds the damage branch list screen. It turns the session, the shared selected date and a date
 * passed in by the caller into a DamageBranchListDataRequestModel, then returns the repository's
 * MutableLiveData for that request. Setup matches the cash difference ViewModel:
 * BranchListRepository over a Retrofit BranchListApi, and MenuRepository over the ReporterDb menu
 * DAO.
 */
package com.syvitro.inventoryreporter.ui.main.branch.damage

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.BranchListRepository
import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.damage.DamageBranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageListResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.BranchListApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session

class DamageBranchListViewModel(application: Application) : AndroidViewModel(application) {

    var year: Int = 0

    var month: Int = 0

    var dayOfMonth: Int = 0

    var toDate: String?
    private val branchListRepository: BranchListRepository
    private val menuRepository: MenuRepository

    init {
        val appContext = getApplication<Application>()
        val api = RetrofitClientInstance.getRetrofitInstance(appContext)
            .create(BranchListApi::class.java)
        branchListRepository = BranchListRepository(api)

        val db = ReporterDb.getInstance(application)
        val menuDao = db.menuDao()
        menuRepository = MenuRepository(menuDao)

        toDate = ""
    }

    fun loadBranchListForDamageData(
        context: Context,
        toDate: String?
    ): MutableLiveData<DamageListResponseModel> {
        // SELECTED_DATE is sent ahead of toDate. The toDate value comes from the parameter, so the
        // toDate property is not read here, and a null argument is passed on as given.
        val branchListDataRequestModel = DamageBranchListDataRequestModel(
            Session.getSessionId(context),
            Constants.SELECTED_DATE,
            toDate,
            Session.getUser(context).usrId
        )

        return branchListRepository.loadBranchListForDamageData(branchListDataRequestModel)

    }

    /**
     * Delegates to MenuRepository.deleteAll and has no effect on the damage request.
     */
    fun clearMenus() = menuRepository.deleteAll()
}
