/*
 * Holds the state of the creditor ledger report screen and fetches the report through
 * LedgerReportRepository. init builds the Retrofit API and the repository once for the ViewModel's
 * lifetime. Callers set finYearId, branchId and ledgerId, then call getLedgerReport. That method
 * combines those fields with the session user's id and the dates passed in to build a request. The
 * remaining fields hold screen state that this class itself never reads.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors.sundryCreditorsLedgerReport

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.LedgerReportRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportResponseModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.LedgerReportApi
import com.syvitro.inventoryreporter.util.Session
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SundryCreditorsItemViewModel(application: Application) : AndroidViewModel(application) {

    private val ledgerReportRepository: LedgerReportRepository
    /**
     * This LiveData request model is separate from the one getLedgerReport builds, and that method
     * never updates it.
     */
    val ledgerReportRequestModel : MutableLiveData<LedgerReportRequestModel> = MutableLiveData(LedgerReportRequestModel())
    var financeYearList : ArrayList<FinanceYearModel> = ArrayList()
    var detailListModel : ArrayList<DetailListModel> = ArrayList()
    var ledgerReportResponseModel : ApiResponse<LedgerReportResponseModel> = ApiResponse()
    var finYearId : Long ?=null
    var financialYear : String ?= null
    var finFromDate : Date ?= null
    var finToDate : Date ?= null
    var branchId : Long ?= null
    var branch : Branch ?= null
    var ledgerName : String ?= null
    var ledgerId : Long ?= null
    var ledgerModel : LedgerModel = LedgerModel()
    var fromdate : String ?= null
    var toDate : String ?= null
    /**
     * Both calendars start at the moment the ViewModel is created, not at the financial-year
     * bounds.
     */
    val mFromDateCalendar = Calendar.getInstance()
    val mToDateCalendar = Calendar.getInstance()
    var financialYearListItemModel : FinanceYearModel ? = null
    var sundryCreditors : SundryCreditors ?= null


    init {
        // The Retrofit instance is built from the Application rather than from an Activity, so it
        // stays valid across screen recreation.
        val ledgerReportApi =  getApplication<Application>().let { RetrofitClientInstance.getRetrofitInstance(it).create(LedgerReportApi::class.java) }
        ledgerReportRepository = LedgerReportRepository(ledgerReportApi)
    }
    /**
     * fromDate and toDate are passed through unchanged and may be null. The result is whatever
     * LiveData the repository returns for this request.
     */
    fun getLedgerReport(context: Context, fromDate : Date?, toDate : Date?): MutableLiveData<ApiResponse<LedgerReportResponseModel>> {
        // The field values are read at call time, so a change to finYearId, branchId or ledgerId
        // made after this call does not affect the request. userId is null when the session has no
        // user.
        val ledgerReportRequestModel = LedgerReportRequestModel(finYearId = finYearId, branchId = branchId, userId = Session.getUser(context)?.usrId,fromDate =  fromDate, toDate = toDate, ledgerId =ledgerId )
        return ledgerReportRepository.getLedgerReportList(ledgerReportRequestModel, getApplication())
    }


}
