/*
 * Posts a ledger report request and yields a deferred Call; executing or enqueuing it returns
 * ApiResponse wrapping LedgerReportResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LedgerReportApi {

    @POST("api/general/getLedgerReport")
    fun getLedgerReportList(
        @Body ledgerReportRequestModel: LedgerReportRequestModel
    ):Call<ApiResponse<LedgerReportResponseModel>>
}
