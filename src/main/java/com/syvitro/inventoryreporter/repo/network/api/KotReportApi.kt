/*
 * KOT report call: KotRequestDataModel is posted as the body and the reply is parsed into
 * ApiResponse of the kot package's Data.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.kot.Data
import com.syvitro.inventoryreporter.repo.model.kot.KotRequestDataModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KotReportApi {

    @POST("api/general/getKOTReport")
    fun loadKotReportData(
        @Body kotRequestDataModel: KotRequestDataModel
    ):Call<ApiResponse<Data>>
}
