/*
 * Fetches profit summary filter data through ProfitSummaryFilterApi and returns a new
 * MutableLiveData per call, set once from the Retrofit callback: the server body when the HTTP
 * code is 2xx and status is true, otherwise a failure ApiResponse with a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterRequestModel
import com.syvitro.inventoryreporter.repo.model.profitsummary.ProfitSummaryFilterResponseModel
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryFilterApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfitSummaryFilterRepository(private val profitSummaryFilterApi: ProfitSummaryFilterApi) {

    fun loadProfitSummaryFilterData(
            profitSummaryFilterRequestModel: ProfitSummaryFilterRequestModel?
    ): MutableLiveData<ApiResponse<ProfitSummaryFilterResponseModel>> {

        // A fresh LiveData per call gives each request its own observer target; earlier results
        // are not replayed to it.
        val stockReportLiveData: MutableLiveData<ApiResponse<ProfitSummaryFilterResponseModel>> = MutableLiveData()

        // The request is passed on even if null, so a call is enqueued in every case, unlike the
        // other repositories here that skip null requests.
        this.profitSummaryFilterApi.loadProfitSummaryFilterData(profitSummaryFilterRequestModel).enqueue(object : Callback<ApiResponse<ProfitSummaryFilterResponseModel>> {
            override fun onFailure(call: Call<ApiResponse<ProfitSummaryFilterResponseModel>>, t: Throwable) {
                stockReportLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
            }

            override fun onResponse(call: Call<ApiResponse<ProfitSummaryFilterResponseModel>>, response: Response<ApiResponse<ProfitSummaryFilterResponseModel>>) {
                if (response.isSuccessful && response?.body()?.status == true) {
                    stockReportLiveData.value = response.body()
                } else {
                    // The server's message is kept when a body is present, falling back to the
                    // connectivity text.
                    stockReportLiveData.value = ApiResponse(null, false, response.body()?.message
                            ?: "Please connect to the internet and try again.", false)
                }
            }
        }
        )
        return stockReportLiveData
    }
}
