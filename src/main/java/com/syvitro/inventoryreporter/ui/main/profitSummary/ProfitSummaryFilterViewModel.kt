/*
 * Holds the selections made on the profit summary filter screen and turns them into network
 * requests. The init block builds the Retrofit API once and wraps it in a repository that both
 * load methods share. Each load reads branchId, fromDate and toDate when it is called, so the
 * caller sets those fields first and then observes the returned LiveData for the response.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.ProfitSummaryFilterRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.profitsummary.BranchFilter
import com.syvitro.inventoryreporter.repo.model.profitsummary.ItemType
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterResponseModel
import com.syvitro.inventoryreporter.repo.model.profitsummary.Supplier
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryFilterApi
import com.syvitro.inventoryreporter.util.DateUtils
import com.syvitro.inventoryreporter.util.Session

import java.util.ArrayList

class ProfitSummaryFilterViewModel(application: Application) : AndroidViewModel(application) {

    private val profitSummaryFilterRepository: ProfitSummaryFilterRepository
    var supplierList: ArrayList<Supplier> = arrayListOf()
    var itemTypeList: List<ItemType>? = null
    var branchList: List<BranchFilter>? = null
    var itemTypeModel: ItemType? = null
    var itemType: String? = null
    /**
     * Epoch milliseconds. The field starts at 0 rather than null, so if nothing assigns it, the
     * request is built from 0 and not from the current time.
     */
    var fromDate: Long? = 0
    var toDate: Long? = 0
    var year: Int = 0
    var month = 0
    var dayOfMonth = 0
    var ledgerId: Long = 0
    var branchName: String? = null
    var branchListModel: BranchFilter? = null
    var branchData: ProfitSummaryBranch? = null
    var branchId: Long = 0
    var userId: Long = 0
    var supplierListModel: Supplier? = null

    init {

        // The application context is passed, which an AndroidViewModel can hold without keeping an
        // activity alive.
        val instance =
            RetrofitClientInstance.getRetrofitInstance(getApplication())
        val api = instance.create(ProfitSummaryFilterApi::class.java)
        profitSummaryFilterRepository = ProfitSummaryFilterRepository(api)
    }

    /**
     * loads profit summary filter data from api for the selected branch and date range
     */
    fun loadProfitSummaryFilterData(): MutableLiveData<ApiResponse<ProfitSummaryFilterResponseModel>> {
        // A null date falls back to System.currentTimeMillis(). For example, fromDate set and
        // toDate null gives a range ending at the moment of the call. Both dates go through
        // DateUtils.getDateFormat, and the user id is read from the session on every call.
        return profitSummaryFilterRepository.loadProfitSummaryFilterData(
            ProfitSummaryFilterRequestModel(
                brnchID = branchId,
                fromDate = DateUtils.getDateFormat(fromDate ?: System.currentTimeMillis()),
                toDate = DateUtils.getDateFormat(toDate ?: System.currentTimeMillis()),
                userId = Session.getUser(getApplication()).usrId
            )
        )
    }

    /**
     * Builds the same request as loadProfitSummaryFilterData from the same fields, so the branch
     * filter uses the same branch, date range and user.
     */
    fun loadBranchFilterData(): MutableLiveData<ApiResponse<ProfitSummaryFilterResponseModel>> {
        return profitSummaryFilterRepository.loadProfitSummaryFilterData(
            ProfitSummaryFilterRequestModel(
                brnchID = branchId,
                fromDate = DateUtils.getDateFormat(fromDate ?: System.currentTimeMillis()),
                toDate = DateUtils.getDateFormat(toDate ?: System.currentTimeMillis()),
                userId = Session.getUser(getApplication()).usrId
            )
        )
    }
}
