/*
 * Loads the items under an order advance; its Data comes from the nested ordersublist package, a
 * different class from the Data of the order-advance report.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.OrderSublistRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderItemsApi {

    @POST("api/general/getOrderAdvanceItems")
    fun loadOrderSublist(
        @Body orderSublistRequestModel: OrderSublistRequestModel
    ): Call<ApiResponse<Data>>
}
