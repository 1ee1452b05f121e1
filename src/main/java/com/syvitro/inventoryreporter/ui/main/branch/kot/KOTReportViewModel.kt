package com.syvitro.inventoryreporter.ui.main.branch.kot

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.KotReportRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.kot.CCDiscount
import com.syvitro.inventoryreporter.repo.model.kot.CashDifference
import com.syvitro.inventoryreporter.repo.model.kot.Data
import com.syvitro.inventoryreporter.repo.model.kot.GroupSale
import com.syvitro.inventoryreporter.repo.model.kot.KotRequestDataModel
import com.syvitro.inventoryreporter.repo.model.kot.Shift
import com.syvitro.inventoryreporter.repo.model.kot.Table
import com.syvitro.inventoryreporter.repo.model.kot.User
import com.syvitro.inventoryreporter.repo.model.kot.VoucherDetail
import com.syvitro.inventoryreporter.repo.model.kot.Waiter
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.KotReportApi
import com.syvitro.inventoryreporter.util.Session

/**
 * The filter fields below outlive screen recreation, so the chosen dates, branch and position
 * survive a rotation.
 */
class KOTReportViewModel constructor(application: Application) :
    AndroidViewModel(application) {

    val paymentArrayList : ArrayList<PaymentModel> = ArrayList()
    val receiptArrayList : ArrayList<ReceiptModel> = ArrayList()

    var salesData : List<GroupSale>? = null
    var shiftData : List<Shift>? = null
    var waiterData : List<Waiter>? = null
    var tableData : List<Table>? = null
    var userDate : List<User>? = null
    var voucherDataList : List<VoucherDetail>? = null
    var cashDiffData : List<CashDifference>? = null
    var summaryData : List<CCDiscount>? = null
    var branchData : List<com.syvitro.inventoryreporter.repo.model.kot.Branch>? = null
    var filterFromDate : String? = null
    var filterToDate : String? = null
    var branchId : String? = null
    var branchName: String? = null
    var selectedPosition :Int? =null

    var type: String? = null
    var dayOfMonth : Int = 0
    var  month : Int = 0
    var  year : Int = 0

    var branch: Branch? = null



    private val kotReportRepository: KotReportRepository
                init {
        // Built once per ViewModel from the application context, so the Retrofit instance keeps no
        // reference to an Activity.
        val kotReportApi: KotReportApi =
                RetrofitClientInstance.getRetrofitInstance(getApplication()).create(KotReportApi::class.java)
        kotReportRepository = KotReportRepository(kotReportApi)
    }


    /**
     * branchId.toString() turns an unset id into the text "null". fromDate and toDate are passed
     * through as given, null included.
     */
    fun loadKotReportDatas(context: Context,fromDate: String?, toDate: String?): MutableLiveData<ApiResponse<Data>> {
        return kotReportRepository.loadKotReportData(KotRequestDataModel(Session.getSessionId(context),
            branchId.toString(),fromDate,toDate))
    }

    /**
     * Sends only the session id, with no branch or date range.
     */
    fun loadKotReportData(context: Context): MutableLiveData<ApiResponse<Data>> {
        return kotReportRepository.loadKotReportData(KotRequestDataModel(Session.getSessionId(context)))
    }

}
