/*
 * Loads cash-difference filter data by posting CashDiffFilterRequestModel, with the reply parsed
 * into ApiResponse of the cashfilter package's Data type.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashfilter.CashDiffFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.cashfilter.Data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CashDiffFilterApi {

    @POST("api/general/getCashDifferenceFilters")
    fun loadCashDiffFilterData(
        @Body cashDiffFilterRequestModel: CashDiffFilterRequestModel
    ):Call<ApiResponse<Data>>
}
