/*
 * Backs the branch list screen. Init builds one repository over the network API and one over the
 * menu data access object, and the two methods hand their work to them. Sales come back through a
 * LiveData that the repository fills. Menu clearing runs as a coroutine Job that the caller can
 * join or cancel.
 */
package com.syvitro.inventoryreporter.ui.main.branch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.BranchListRepository
import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.SalesListRequestModel
import com.syvitro.inventoryreporter.repo.model.sales.SalesListResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.BranchListApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session
import kotlinx.coroutines.Job

class BranchListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds a chosen date part. It starts at 0, and nothing shown here sets it.
     */
    var dayOfMonth: Int = 0
    var month: Int = 0
    var year: Int = 0
    private val branchListRepository: BranchListRepository
    private val menuRepository: MenuRepository

    init {
        branchListRepository = BranchListRepository(
            RetrofitClientInstance.getRetrofitInstance(getApplication())
                .create(BranchListApi::class.java)
        )
        val menuDao = ReporterDb.getInstance(application).menuDao()
        menuRepository = MenuRepository(menuDao)
    }


    /**
     * The start date is not a parameter. It is read from the shared Constants.SELECTED_DATE when
     * this is called, so whatever value that holds then is sent. Session id and user id are
     * likewise read from Session through the given context on each call.
     */
    fun loadBranchListForSales(
        context: Context,
        toDate: String?
    ): MutableLiveData<SalesListResponseModel> =
        branchListRepository.loadBranchListForSales(
            SalesListRequestModel(
                Session.getSessionId(context),
                Constants.SELECTED_DATE,
                toDate,
                Session.getUser(context).usrId
            )
        )

    /**
     * Returns the Job so a caller can wait until the menus are deleted before acting on the empty
     * state.
     */
    fun clearMenus(): Job = menuRepository.deleteAll()

}
