/*
 * Holds state for the cash-difference screen and fetches its data through two repositories built
 * in init from one Retrofit setup. getCashDiffReport sends the session, a branch id and the stored
 * fromDate to get the report. loadCashDiffFilterData asks for filter options with only the session
 * id. Both return the repository's LiveData for the caller to observe. The public fields keep the
 * user's choices, such as branch, date parts and selected position, across configuration changes.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.CashDiffFilterRepository
import com.syvitro.inventoryreporter.repo.CashDiffRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.BSD
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.CashDiffReportRequestModel
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data
import com.syvitro.inventoryreporter.repo.model.cashfilter.CashDiffFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.CashDiffApi
import com.syvitro.inventoryreporter.repo.network.api.CashDiffFilterApi
import com.syvitro.inventoryreporter.util.Session

class CashDifferenceViewModel(application: Application) : AndroidViewModel(application) {
    private val cashDiffRepository: CashDiffRepository
    private val cashDiffFilterRepository: CashDiffFilterRepository
    var selectedPosition : Int?=null
    val title = "Cash Difference"
    var fromDate : String? = null
    var cashDiff : CashDiffData? = null
    var branch : Branch?=null
    var branchId : Long?= 0
    var branchName : String? =""
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    init{
        val cashDiffApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(CashDiffApi::class.java)
        cashDiffRepository = CashDiffRepository(cashDiffApi)
        val cashDiffFilterApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(CashDiffFilterApi::class.java)
        cashDiffFilterRepository = CashDiffFilterRepository(cashDiffFilterApi)
    }

    fun getCashDiffReport(context :Context,branchId:Long?): MutableLiveData<ApiResponse<Data>> {
        val sessionId =Session.getSessionId(context)
        // Without a session id, the request carries no BSD wrapper at all rather than one holding
        // a null id.
        val bsd = if (sessionId==null) null else BSD(sessionId)
        // fromDate is read from the field rather than passed in, so it must be set before this
        // call; if it is null, it is sent as null.
        val cashDiffRequestModel = CashDiffReportRequestModel(bsd,branchId,fromDate)
        return cashDiffRepository.getCashDiffReport(cashDiffRequestModel)
    }

    fun loadCashDiffFilterData(context : Context): MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>> {
        val request = CashDiffFilterRequestModel(mSessionId = Session.getSessionId(context))
        return cashDiffFilterRepository.loadCashDiffFilterData(request)
    }
}
