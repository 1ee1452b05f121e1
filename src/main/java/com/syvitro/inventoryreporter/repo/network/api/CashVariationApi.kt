/*
 * Cash-variation report call: the request model is serialized as the POST body, and the Call, once
 * executed or enqueued, yields ApiResponse wrapping CashVariationResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationRequestModel
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CashVariationApi {

    @POST("api/general/getCashVariation")
    fun cashVariation(
        @Body cashVariationRequestModel: CashVariationRequestModel
    ): Call<ApiResponse<CashVariationResponseModel>>
}
