/*
 * Holds the sales screen's filter state and turns it into requests for two repositories, one for
 * the sales list and one for the filter options. The init block builds both API interfaces from
 * the Retrofit instance and wraps each in its repository. salesList reads the session id, the
 * group and branch filters, the request dates and detailType as they are at call time, so other
 * screens must set these fields first. The branch filter dialog gets this same instance from the
 * activity-scoped ViewModelProvider and writes f_branch, f_branchId and the branch label into it.
 */
package com.syvitro.inventoryreporter.ui.main.sales

import android.app.Application
import android.content.Context
import android.widget.TextView

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.SalesFilterRepository
import com.syvitro.inventoryreporter.repo.SalesListRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.salereport.Data
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.SalesCustomerModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.model.salesList.BSD
import com.syvitro.inventoryreporter.repo.model.salesList.InventorySalesItem
import com.syvitro.inventoryreporter.repo.model.salesList.SalesListItemRequestModel
import com.syvitro.inventoryreporter.repo.model.salesfilter.InventoryGroup
import com.syvitro.inventoryreporter.repo.model.salesfilter.SalesFilterRequestModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.SalesFilterApi
import com.syvitro.inventoryreporter.repo.network.api.SalesListApi
import com.syvitro.inventoryreporter.util.Session

class SalesListViewModel(application: Application) : AndroidViewModel(application) {
    private val salesListRepository: SalesListRepository
    private val salesFilterRepository: SalesFilterRepository
    val inventorySalesItem = MutableLiveData<InventorySalesItem>()
    var branchId: String? = ""
    var branchName: String? = ""
    var title: String = "Sales"
    var inventoryGroupId: String? = ""
    var detailType: String? = ""

    /**
     * Both APIs are built with getApplication(), the application context rather than an
     * Activity's, which suits an object that outlives activity recreation.
     */
    init {
        val salesApi =
            RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
                SalesListApi::class.java
            )
        salesListRepository = SalesListRepository(salesApi)

        val salesFilterApi =
            RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
                SalesFilterApi::class.java
            )
        salesFilterRepository = SalesFilterRepository(salesFilterApi)
    }

    /**
     * The request model is rebuilt on every call from the current field values, so a filter
     * changed after this call only takes effect on the next one. A null session id yields a null
     * BSD in the request instead of an exception. Group id comes before branch id in the
     * constructor.
     */
    fun salesList(context: Context): MutableLiveData<ApiResponse<Data>> =
        salesListRepository.salesList(
            SalesListItemRequestModel(
                Session.getSessionId(context)?.let {
                    BSD(
                        it
                    )
                },
                f_groupId,
                f_branchId,
                rqstFromDate,
                rqstToDate,
                detailType
            )
        )

    /**
     * Only the session wrapper is sent. BSD and Data here come from the salesfilter package and
     * are separate types from the sales-list ones used above.
     */
    fun loadSalesFilter(context: Context): MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.salesfilter.Data>> =
        salesFilterRepository.loadSalesFilter(SalesFilterRequestModel(Session.getSessionId(context)?.let {
            com.syvitro.inventoryreporter.repo.model.salesfilter.BSD(
                it
            )
        }))

    var fromDate: Long? = null
    var toDate: Long? = null

    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    var branch: Branch? = null
    var branchid: Long? = null

    var salesCustomer: List<SalesCustomerModel>? = null
    var groupSales: List<GroupSale>? = null

    /**
     * f_branch holds display names and f_branchId the matching ids. When several branches are
     * chosen, the dialog joins each list with ", ", so names [North, South] with ids [1, 2] become
     * "North, South" and "1, 2", and that id string goes into the request.
     */
    var f_branch: String? = ""
    var f_branchId: String? = ""
    var f_group: String? = ""
    var f_groupId: String? = ""
    /**
     * Both dates are passed into the request unchanged and stay null until something assigns them.
     */
    var rqstFromDate: String? = null
    var rqstToDate: String? = null
    /**
     * Views are kept here so that the filter dialogs can update the screen's labels directly after
     * a selection.
     */
    var text_view_branch: TextView? = null
    var text_view_group: TextView? = null

    var profitSummary: ProfitSummaryBranch? = null

    /**
     * This is the list the branch dialog shows through its adapter. It stays empty until assigned.
     */
    var branchList: List<com.syvitro.inventoryreporter.repo.model.salesfilter.Branch> =
        emptyList()
    var groupList: List<InventoryGroup> =
        emptyList()
    /**
     * BranchFilterDialogFragment appends a branch name here on each checkbox tap.
     */
    val listOfBranchNames = mutableListOf<String>()
}
