/*
 * Keeps the KOT report screen's state in an AndroidViewModel so it outlives configuration changes,
 * and fetches report data from the server. The init block creates a KotReportApi from the shared
 * Retrofit instance and wraps it in a KotReportRepository. Both load methods send a
 * KotRequestDataModel through that repository and return its LiveData of ApiResponse<Data>. The
 * nullable lists for sales, shifts, waiters, tables, users, vouchers, cash differences, summary
 * and branches are only stored here, through plain getters and setters, and callers fill and read
 * them. The filter dates, branch id and name, and the day, month and year fields hold the current
 * selection.
 */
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

class KOTReportViewModel constructor(application: Application) :
    AndroidViewModel(application) {

    /**
     * These lists are created once and their getters return the same instances, so callers change
     * them in place rather than replacing them.
     */
    private val paymentArrayList : ArrayList<PaymentModel> = ArrayList()
    private val receiptArrayList : ArrayList<ReceiptModel> = ArrayList()

    private var salesData : List<GroupSale>? = null
    private var shiftData : List<Shift>? = null
    private var waiterData : List<Waiter>? = null
    private var tableData : List<Table>? = null
    private var userDate : List<User>? = null
    private var voucherDataList : List<VoucherDetail>? = null
    private var cashDiffData : List<CashDifference>? = null
    private var summaryData : List<CCDiscount>? = null
    /**
     * JvmName renames the property accessors so that on the JVM they do not clash with the
     * explicit getBranchData and setBranchData functions below, which have the same signatures.
     * The same applies to branchId and branchName.
     */
    @get:JvmName("branchDataProp") @set:JvmName("branchDataProp")
    var branchData : List<com.syvitro.inventoryreporter.repo.model.kot.Branch>? = null
    var filterFromDate : String? = null
    var filterToDate : String? = null
    @get:JvmName("branchIdProp") @set:JvmName("branchIdProp")
    var branchId : String? = null
    @get:JvmName("branchNameProp") @set:JvmName("branchNameProp")
    var branchName: String? = null
    var selectedPosition :Int? =null

    private var type: String? = null
    /**
     * These three fields stay at 0 until a caller sets them.
     */
    var dayOfMonth : Int = 0
    var  month : Int = 0
    var  year : Int = 0

    var branch: Branch? = null

    fun getPaymentArrayList() = paymentArrayList
    fun getReceiptArrayList() = receiptArrayList
    fun getSalesData() = salesData
    fun setSalesData(value: List<GroupSale>?) { salesData = value }
    fun getShiftData() = shiftData
    fun setShiftData(value: List<Shift>?) { shiftData = value }
    fun getWaiterData() = waiterData
    fun setWaiterData(value: List<Waiter>?) { waiterData = value }
    fun getTableData() = tableData
    fun setTableData(value: List<Table>?) { tableData = value }
    fun getUserDate() = userDate
    fun setUserDate(value: List<User>?) { userDate = value }
    fun getVoucherDataList() = voucherDataList
    fun setVoucherDataList(value: List<VoucherDetail>?) { voucherDataList = value }
    fun getCashDiffData() = cashDiffData
    fun setCashDiffData(value: List<CashDifference>?) { cashDiffData = value }
    fun getSummaryData() = summaryData
    fun setSummaryData(value: List<CCDiscount>?) { summaryData = value }
    fun setType(value: String?) { type = value }
    fun getBranchData() = branchData
    fun setBranchData(value: List<com.syvitro.inventoryreporter.repo.model.kot.Branch>?) { branchData = value }
    fun getBranchId() = branchId
    fun setBranchId(value: String?) { branchId = value }
    /**
     * branchName has no matching set function here, so Kotlin callers assign it through the
     * property directly.
     */
    fun getBranchName() = branchName



    /**
     * Declared without an initializer and assigned exactly once in the init block below.
     */
    private val kotReportRepository: KotReportRepository
                init {
        // getApplication() supplies the application context that the Retrofit factory receives.
        val kotReportApi: KotReportApi =
                RetrofitClientInstance.getRetrofitInstance(getApplication()).create(KotReportApi::class.java)
        kotReportRepository = KotReportRepository(kotReportApi)
    }


    /**
     * The request takes its branch from the branchId field, not from a parameter. toString() turns
     * an unset branchId into the text "null", so the branch id should be set before this call.
     */
    fun loadKotReportDatas(context: Context,fromDate: String?, toDate: String?): MutableLiveData<ApiResponse<Data>> {
        return kotReportRepository.loadKotReportData(KotRequestDataModel(Session.getSessionId(context),
            branchId.toString(),fromDate,toDate))
    }

    /**
     * Sends only the session id. No branch or date range is taken from this view model.
     */
    fun loadKotReportData(context: Context): MutableLiveData<ApiResponse<Data>> {
        return kotReportRepository.loadKotReportData(KotRequestDataModel(Session.getSessionId(context)))
    }

}
