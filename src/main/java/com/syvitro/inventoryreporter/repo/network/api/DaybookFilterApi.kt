/*
 * Loads day-book filter data; its Data type comes from the daybookfilter package, not the daybook
 * one, so the two replies are parsed into different classes.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.daybookfilter.Data
import com.syvitro.inventoryreporter.repo.model.daybookfilter.DayBookFilterRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DaybookFilterApi {

    @POST("api/general/getDaybookFilters")
    fun loadDaybookFilter(
        @Body dayBookFilterRequestModel: DayBookFilterRequestModel
    ):Call<ApiResponse<Data>>
}
