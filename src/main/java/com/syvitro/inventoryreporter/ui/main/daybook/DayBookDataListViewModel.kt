/*
 * Keeps the day book screen's state and sends its two server requests through repositories built
 * in init from RetrofitClientInstance. The screen sets filter fields such as fromDate, toDate,
 * showAll and rdoArgs, then calls getDayBookDataList, which reads them at call time.
 * loadDaybookFilter needs only the session. Each call returns the repository's LiveData for that
 * one request, so observers attach per call. The selection fields (payment, receipt, date parts,
 * selectedPosition) have no logic in this class.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.DayBookRepository
import com.syvitro.inventoryreporter.repo.DaybookFilterRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.daybook.BSD
import com.syvitro.inventoryreporter.repo.model.daybook.Data
import com.syvitro.inventoryreporter.repo.model.daybook.DayBookRequestDataModel
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.daybook.VoucherDetail
import com.syvitro.inventoryreporter.repo.model.daybookfilter.DayBookFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.DayBookApi
import com.syvitro.inventoryreporter.repo.network.api.DaybookFilterApi
import com.syvitro.inventoryreporter.util.Session

class DayBookDataListViewModel(application: Application) : AndroidViewModel(application) {


    private val dayBookRepository: DayBookRepository
    private val daybookFilterRepository : DaybookFilterRepository
    val title: String = "Day Book"
    var dataListModel: DataListModel? = null
    var dayBook: CashBookResponseData? = null
    var branchList: ProfitSummaryBranch?= null
    /**
     * A val list that is filled and cleared in place. It is never replaced, so references held
     * elsewhere stay valid.
     */
    val paymentArrayList: ArrayList<PaymentModel> = ArrayList()
    var paymentModel: PaymentModel? = null
    var receiptModel: ReceiptModel? = null
    var month: Int = 0
    var year: Int = 0
    var dayOfMonth: Int = 0
    var selectedPosition: Int? = null
    var fromDate: String? = null
    var toDate: String? = null
    var rdoArgs: String? = ""
    var branch: Branch? = null
    var branchId : Long? = 0
    var branchName : String? = ""
    var showAll : String? = ""
    var voucherDataList: List<VoucherDetail>? = null

    /**
     * The Retrofit instance is built from the application context, so the ViewModel never holds an
     * Activity reference that could outlive it.
     */
    init {
        val dayBookApi = RetrofitClientInstance.getRetrofitInstance(getApplication())
            .create(DayBookApi::class.java)
        dayBookRepository = DayBookRepository(dayBookApi)

        var daybookFilterApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(DaybookFilterApi::class.java)
        daybookFilterRepository = DaybookFilterRepository(daybookFilterApi)
    }

    /**
     * The request reads showAll, rdoArgs, fromDate and toDate as they are now, so set them
     * before calling. The branchId parameter shadows the property, and only the parameter is sent.
     * With no session id the BSD is null.
     */
    fun getDayBookDataList(context: Context, branchId: Long?): MutableLiveData<ApiResponse<Data>> {
        // Arguments are positional, and the nulls fill request fields this screen does not set.
        // fromDate and toDate share the type String? with the neighbouring fields. Reordering
        // DayBookRequestDataModel's parameters would therefore still compile but send the values
        // in the wrong slots.
        return dayBookRepository.getDayBookDataList(DayBookRequestDataModel(Session.getSessionId(context)?.let { BSD(it) },showAll,null,null,rdoArgs,branchId,fromDate,null,null,toDate))
    }

    fun loadDaybookFilter(context: Context) : MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybookfilter.Data>> {
        // The filter request carries only the session wrapper, built from the daybookfilter
        // package's own BSD type rather than the daybook one. A missing session id sends a null
        // BSD.
        return daybookFilterRepository.loadDaybookFilter(DayBookFilterRequestModel(Session.getSessionId(context)?.let { com.syvitro.inventoryreporter.repo.model.daybookfilter.BSD(it) }))
    }

}
