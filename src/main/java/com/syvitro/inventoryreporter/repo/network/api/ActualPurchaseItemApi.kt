/*
 * Fetches the item lines of an actual purchase over Retrofit, sending ActualPurchaseItemRequest as
 * the POST body.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemRequest
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ActualPurchaseItemApi {

    /**
     * Returns an unsent Call; nothing goes over the network until the caller executes or enqueues
     * it.
     */
    @POST("api/general/GetActualPurchaseItems")
    fun actualPurchaseItem(
        @Body actualPurchaseItemRequest :ActualPurchaseItemRequest
    ):Call<ApiResponse<ActualPurchaseItemResponse>>
}
