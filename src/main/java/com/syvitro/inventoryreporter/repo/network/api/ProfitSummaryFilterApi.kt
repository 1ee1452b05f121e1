/*
 * Loads profit-summary filter data and returns an unsent Call whose reply is parsed into
 * ApiResponse of ProfitSummaryFilterResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfitSummaryFilterApi {


    @POST("api/general/getProfitSummaryFilter")
    fun loadProfitSummaryFilterData(
        @Body profitSummaryFilterRequestModel: ProfitSummaryFilterRequestModel?
    ): Call<ApiResponse<ProfitSummaryFilterResponseModel>>
}
