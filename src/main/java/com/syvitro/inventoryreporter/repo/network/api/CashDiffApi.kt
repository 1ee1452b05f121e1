/*
 * Loads the cash-difference list over Retrofit; Data here is the cashdiffreport package's class,
 * distinct from the other classes named Data that sibling endpoints parse into.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.CashDiffReportRequestModel
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CashDiffApi {

    @POST("api/general/getCashDifferenceList")
    fun getCashDiffReport(
        @Body cashDiffReportRequestModel: CashDiffReportRequestModel
    ): Call<ApiResponse<Data>>

}
