/*
 * Backs the cash book branch list screen. At construction it builds a network-backed branch
 * repository and a database-backed menu repository. A branch list request is built from the
 * session, the selected date and the user id, and the repository returns its result as LiveData.
 * The view model also holds the picked date fields and can start deleting all stored menus.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashbook

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.BranchListRepository
import com.syvitro.inventoryreporter.repo.MenuRepository
import com.syvitro.inventoryreporter.repo.database.ReporterDb
import com.syvitro.inventoryreporter.repo.model.BranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.BranchListApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session
import kotlinx.coroutines.Job

class CashBookBranchListViewModel (application: Application) : AndroidViewModel(application) {

    private val branchListRepository: BranchListRepository
    private val menuRepository: MenuRepository

    init {
        // getApplication() returns the same Application that was passed to the constructor.
        val branchListApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(BranchListApi::class.java)
        branchListRepository = BranchListRepository(branchListApi)

        val db = ReporterDb.getInstance(application).menuDao()
        menuRepository = MenuRepository(db)
    }

    fun loadBranchListForCashBook(context: Context):MutableLiveData<CashBookResponseModel>{
        // The session id, Constants.SELECTED_DATE and the user id are read on each call. A change
        // to the selected date therefore takes effect on the next call.
        return branchListRepository.loadBranchListForCashBook(BranchListDataRequestModel(Session.getSessionId(context),Constants.SELECTED_DATE,Session.getUser(context).usrId))
    }
    /**
     * These date fields start at zero, and nothing in this class reads or sets them.
     */
    var year = 0
    var month = 0
    var dayOfMonth = 0
    /**
     * The deletion Job is returned so the caller can wait on it or cancel it.
     */
    fun clearMenus(): Job = menuRepository.deleteAll()


}
