/*
 * Order-advance report call that posts its request model as the body; the reply is read as
 * ApiResponse of the orderadvance package's Data type.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvanceRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderAdvanceApi {

    @POST("api/general/getOrderAdvanceReport")
    fun loadOrderAdvance(
        @Body orderAdvanceRequestModel: OrderAdvanceRequestModel
    ): Call<ApiResponse<Data>>
}
