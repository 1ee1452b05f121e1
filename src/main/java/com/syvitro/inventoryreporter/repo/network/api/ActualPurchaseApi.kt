/*
 * Declares the Retrofit call for the actual-purchase report: the caller's request model is
 * serialized as the POST body and the reply is parsed into ApiResponse wrapping
 * ActualPurchaseResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseRequestModel
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ActualPurchaseApi {

    @POST("api/general/getActualPurchase")
    fun actualPurchase(
        @Body actualPurchaseRequestModel: ActualPurchaseRequestModel


    ): Call<ApiResponse<ActualPurchaseResponseModel>>
}
