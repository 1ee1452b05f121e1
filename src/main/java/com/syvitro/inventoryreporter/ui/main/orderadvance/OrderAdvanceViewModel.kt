/*
 * Loads the order-advance list and keeps filter values for the screen. init builds the Retrofit
 * OrderAdvanceApi and wraps it in a repository. loadOrderAdvance sends one request and returns the
 * repository's LiveData for the caller to observe.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.OrderAdvanceRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvanceRequestModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.OrderAdvanceApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session

class OrderAdvanceViewModel(application: Application) : AndroidViewModel(application) {
    private val orderAdvanceRepository: OrderAdvanceRepository
    var branchId:Long? = 0
    var branch:Branch? = null
    var type:String = ""
    var toDate:String =""
    val dataList: Void? = null
    var month :Int =0
    var dayOfMonth:Int = 0
    var year:Int = 0
    /**
     * This runs after the property initializers and assigns the read-only repository before any
     * call to loadOrderAdvance can use it.
     */
    init {
        val api = RetrofitClientInstance.getRetrofitInstance(application).create(OrderAdvanceApi::class.java)
        orderAdvanceRepository = OrderAdvanceRepository(api)
    }
    /**
     * The request carries branchId, which stays 0 unless set. It puts Constants.SELECTED_DATE in
     * both date positions and adds the session id and user id read through the given context. If
     * no user is stored, the user id is passed as null.
     */
    fun loadOrderAdvance(context: Context): MutableLiveData<ApiResponse<Data>> {

        return orderAdvanceRepository.loadOrderAdvance(
            OrderAdvanceRequestModel(
                branchId, Constants.SELECTED_DATE,
                Session.getSessionId(context), Constants.SELECTED_DATE,Session.getUser(context)?.usrId))
    }
}
