/*
 * Sales report call; the request type comes from the salesList package while the reply's Data
 * comes from salereport.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.salereport.Data
import com.syvitro.inventoryreporter.repo.model.salesList.SalesListItemRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SalesListApi {

    @POST("api/general/getSalesReport")
    fun salesList(
        @Body salesListItemRequestModel: SalesListItemRequestModel
    ): Call<ApiResponse<Data>>
}
