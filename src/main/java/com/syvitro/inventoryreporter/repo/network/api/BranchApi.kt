/*
 * Posts a BranchRequestModel to the per-user branch sales summary path and returns a deferred Call
 * whose reply is parsed into ApiResponse of BranchResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchRequestModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BranchApi {
    @POST("api/general/getUserBranchSalesSummary")
    fun getBranchSummary(
        @Body branchRequestModel: BranchRequestModel
    ): Call<ApiResponse<BranchResponseModel>>
}
