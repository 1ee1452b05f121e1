/*
 * Loads sales-report filter data by posting SalesFilterRequestModel, parsing the reply into
 * ApiResponse of the salesfilter package's Data.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.salesfilter.Data
import com.syvitro.inventoryreporter.repo.model.salesfilter.SalesFilterRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SalesFilterApi {

    @POST("api/general/getSalesReportFilter")
    fun loadSalesFilter(
        @Body salesFilterRequestModel: SalesFilterRequestModel
    ):Call<ApiResponse<Data>>
}
