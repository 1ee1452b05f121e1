/*
 * Fetches sundry creditors by posting to the same getProfitSummary path used in ProfitSummaryApi;
 * the reply is parsed as SundryCreditorsResponseModel, so the answer to this body has to match
 * that class.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SundryCreditorsApi {

    @POST("api/general/getProfitSummary")
    fun sundryCreditors(
        @Body sundryCreditorsRequestModel: SundryCreditorsRequestModel
    ): Call<ApiResponse<SundryCreditorsResponseModel>>
}
