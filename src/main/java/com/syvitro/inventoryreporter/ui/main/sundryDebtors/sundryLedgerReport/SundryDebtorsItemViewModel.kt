/*
 * Holds the state of the sundry debtors ledger report screen and fetches the report. The
 * constructor builds a LedgerReportApi from the Retrofit instance and wraps it in a repository.
 * getLedgerReport then builds a request from this object's financial year, branch and ledger ids
 * plus the session user's id. It returns the repository's LiveData. Callers must set those id
 * fields first, because they are read at call time.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport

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
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.LedgerReportApi
import com.syvitro.inventoryreporter.util.Session
import java.util.Calendar
import java.util.Date

class SundryDebtorsItemViewModel(application: Application) : AndroidViewModel(application) {

    var fromdate: String? = null
    var toDate: String? = null

    val ledgerReportRequestModel = MutableLiveData(LedgerReportRequestModel())

    var branch: Branch? = null
    var ledgerName: String? = null
    var branchId: Long? = null
    var ledgerId: Long? = null
    var finYearId: Long? = null
    var finFromDate: Date? = null
    var finToDate: Date? = null
    var financialYear: String? = null
    var financialYearListItemModel: FinanceYearModel? = null
    var ledgerReportResponseModel: ApiResponse<LedgerReportResponseModel> = ApiResponse()
    var ledgerModel: LedgerModel = LedgerModel()

    /**
     * Both calendars start at the current time when the ViewModel is created.
     */
    val mFromDateCalendar = Calendar.getInstance()
    val mToDateCalendar = Calendar.getInstance()

    private val ledgerReportRepository : LedgerReportRepository

    var financeYearList = ArrayList<FinanceYearModel>()
    var detailListModel = ArrayList<DetailListModel>()
    var sundryDebtors: SundryDebtors?=null

    init {
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
            LedgerReportApi::class.java)
        ledgerReportRepository = LedgerReportRepository(api)
    }


    /**
     * The date arguments go into the request as given. The toDate parameter shadows the toDate
     * property, and neither stored date property is read here.
     */
    fun getLedgerReport(context: Context,fromDate: Date?,toDate: Date?): MutableLiveData<ApiResponse<LedgerReportResponseModel>> {
        // If the session holds no user, the request carries a null user id.
        val details = Session.getUser(context)
        val requestModel = LedgerReportRequestModel(finYearId,branchId,details?.usrId,fromDate,toDate,ledgerId)

        return ledgerReportRepository.getLedgerReportList(requestModel, getApplication())
    }


}
