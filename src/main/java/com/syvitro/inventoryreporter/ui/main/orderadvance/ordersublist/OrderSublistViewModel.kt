/*
 * Holds the order sublist screen's state and loads its items through OrderItemsRepository. The
 * fragment sets type, orderadvance and orderNo in its onCreate before onViewCreated calls
 * loadOrderItems, which reads orderNo at call time. The Retrofit API and the repository are built
 * once in init from the application context, so they live as long as the view model rather than
 * the fragment's view.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance.ordersublist

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.OrderItemsRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.OrderSublistRequestModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.OrderItemsApi
import com.syvitro.inventoryreporter.util.Session

class OrderSublistViewModel(application: Application) : AndroidViewModel(application) {

    var type: String = ""
    var orderadvance: OrderAdvance? = null
    var orderNo: Long = 0

    var branchId: Long = 0

    private val orderItemsRepository: OrderItemsRepository

    var branch: Branch? = null

    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    init {
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(OrderItemsApi::class.java)
        orderItemsRepository = OrderItemsRepository(api)
        type = ""
    }


    /**
     * Builds the request from the current orderNo and the session id read from the context, then
     * returns the repository's LiveData for that request. An orderNo of 0, set when no order
     * advance was passed, is sent as it stands.
     */
    fun loadOrderItems(context: Context): MutableLiveData<ApiResponse<Data>> {
        val sessionId = Session.getSessionId(context)
        val requestModel: OrderSublistRequestModel = OrderSublistRequestModel(orderNo, sessionId)
        return orderItemsRepository.loadOrderSublist(requestModel)
    }
}
