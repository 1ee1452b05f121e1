/*
 * Groups four Retrofit POST endpoints that load branch-level lists for sales, cash difference,
 * cash book and damage. Each method turns its request body into an unsent Call that the caller
 * executes or enqueues. These replies are parsed straight into their own response models, with no
 * ApiResponse wrapper.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.BranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.SalesListRequestModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseModel
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffListResponseModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageBranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageListResponseModel
import com.syvitro.inventoryreporter.repo.model.sales.SalesListResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BranchListApi {

    @POST("api/general/getUserBranchSalesFilter")
    fun loadBranchListForSales(
        @Body salesListRequestModel: SalesListRequestModel
    ): Call<SalesListResponseModel>

    /**
     * Cash difference and cash book both take BranchListDataRequestModel as their body, so one
     * request shape serves both paths, while sales and damage each use their own request class.
     */
    @POST("api/general/getCashDiffDetails")
    fun loadBranchListForCashDiff(
        @Body branchListDataRequestModel: BranchListDataRequestModel
    ): Call<CashDiffListResponseModel>

    @POST("api/general/getCashBookDetails")
    fun loadBranchListForCashBook(
        @Body branchListDataRequestModel: BranchListDataRequestModel
    ):Call<CashBookResponseModel>

    @POST("api/general/getDateWiseDamageReport")
    fun loadBranchListForDamageData(
        @Body damageListRequestModel: DamageBranchListDataRequestModel
    ):Call<DamageListResponseModel>



}
