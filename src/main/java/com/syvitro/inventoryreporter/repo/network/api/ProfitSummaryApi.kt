/*
 * Two Retrofit methods post to the same profit-summary path, each with its own body type and its
 * own reply type.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryRequestModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryResponse
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfitSummaryApi {

    @POST("api/general/getProfitSummary")
    fun profitsummary(
        @Body profitSummaryRequestModel:ProfitSummaryRequestModel
    ):Call<ApiResponse<ProfitSummaryResponse>>

    /**
     * Shares the path of profitsummary; the server sees only the serialized body, and the reply is
     * parsed as SundryDebtorsResponseModel, so what it returns for this request shape has to fit
     * that class.
     */
    @POST("api/general/getProfitSummary")
    fun profitsummaryLedger(
        @Body sundryDebtorsRequestModel: SundryDebtorsRequestModel
    ): Call<ApiResponse<SundryDebtorsResponseModel>>
}
