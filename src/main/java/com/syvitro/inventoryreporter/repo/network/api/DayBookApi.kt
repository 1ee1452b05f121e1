/*
 * Sends a day-book request as the POST body and returns an unsent Call whose reply is parsed into
 * ApiResponse of the daybook package's Data type.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.daybook.Data
import com.syvitro.inventoryreporter.repo.model.daybook.DayBookRequestDataModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DayBookApi {

    @POST("api/general/getDaybookDetails")
    fun getDayBookDataList(
        @Body dayBookRequestDataModel: DayBookRequestDataModel
    ):Call<ApiResponse<Data>>
}
