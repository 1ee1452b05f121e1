/*
 * Keeps the ledger report screen's selections and results for as long as the view model lives, and
 * requests the report through Retrofit. The screen writes its chosen ids, dates, names and lists
 * into the public fields. getLedgerReport then reads finYearId, branchId and ledgerId, adds the
 * stored user's id and passes the request to a repository, returning the repository's LiveData for
 * the screen to observe.
 */
package com.syvitro.inventoryreporter.ui.main.ledgerReport

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.LedgerReportRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportResponseModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.LedgerReportApi
import com.syvitro.inventoryreporter.util.Session

import java.util.Calendar
import java.util.Date

/**
 * View model for the ledger report screen.
 */
class LedgerReportViewModel(application: Application) : AndroidViewModel(application) {

    val ledgerReportRequestModel = MutableLiveData(LedgerReportRequestModel())
    var ledgerReportResponseModel : ApiResponse<LedgerReportResponseModel> = ApiResponse()
    var ledgerModel = LedgerModel()
    var ledgerModelData : LedgerModel?=null
    // all request model
    var financialYearListItemModel: FinanceYearModel? = null
    var dataListModel: DataListModel? = null
    var paymentModel: PaymentModel? = null
    var receiptModel: ReceiptModel? = null
    /**
     * getLedgerReport reads these three ids when it builds the request, so they must be set before
     * it is called. An id still null at that moment goes into the request as null.
     */
    var finYearId: Long?= null
    var branchId: Long?= null
    var ledgerId: Long?= null

    var fromdate: String?= null
    var toDate: String? = null
    /**
     * Both calendars start at the moment the view model is created.
     */
    val mFromDateCalendar: Calendar = Calendar.getInstance()
    val mToDateCalendar: Calendar = Calendar.getInstance()

    var finFromDate: Date? = null
    var finToDate: Date?= null

    var branch: Branch? =null
    var ledgerName: String? = null
    var financialYear: String? = null

    /**
     * Created once per view model from the Retrofit instance obtained with the application
     * context, so it holds no activity reference.
     */
    private val ledgerReportRepository: LedgerReportRepository =
        LedgerReportRepository(
           RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
                LedgerReportApi::class.java))

    /**
     * Each call builds a new request from the current ids, the given dates and the session user's
     * id, which is null when no user is stored. The request model's LiveData field is not read
     * here.
     */
    fun getLedgerReport(context: Context, fromDate: Date?, toDate: Date?) : MutableLiveData<ApiResponse<LedgerReportResponseModel>> {
        return (ledgerReportRepository.getLedgerReportList(LedgerReportRequestModel(
            finYearId,
            branchId,
            Session.getUser(context)?.usrId,
            fromDate,
            toDate,
            ledgerId
            ),getApplication())
                )
    }
    var financeYearList= ArrayList<FinanceYearModel>()
    var detailListModel= ArrayList<DetailListModel>()

}
