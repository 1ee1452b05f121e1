/*
 * Sends a profit summary request through Retrofit and reports the outcome through a new
 * MutableLiveData. The caller gets the LiveData back at once; it receives a value later, when the
 * enqueued callback runs. Only a successful HTTP reply whose body has status true is passed
 * through unchanged. Every other outcome becomes an ApiResponse that carries only a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryRequestModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryResponse
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfitSummaryRepository(
    private val profitSummaryApi: ProfitSummaryApi
) {
    fun profitSummary(profitSummaryRequestModel: ProfitSummaryRequestModel?) : MutableLiveData<ApiResponse<ProfitSummaryResponse>> {
        val liveData = MutableLiveData<ApiResponse<ProfitSummaryResponse>>()
        // With a null request nothing is enqueued, so the returned LiveData never receives a
        // value.
        if (profitSummaryRequestModel != null) {
            profitSummaryApi.profitsummary(profitSummaryRequestModel).enqueue(object :
                Callback<ApiResponse<ProfitSummaryResponse>> {
                override fun onFailure(
                    call: Call<ApiResponse<ProfitSummaryResponse>>,
                    t: Throwable
                ) {
                    // Every transport failure gets the same fixed connectivity text, whatever the
                    // Throwable is. The exception itself is not passed on.
                    liveData.value =
                        ApiResponse(message = "Please connect to the internet and try again.")
                }

                override fun onResponse(
                    call: Call<ApiResponse<ProfitSummaryResponse>>,
                    response: Response<ApiResponse<ProfitSummaryResponse>>
                ) {
                    // Both checks matter: a 2xx reply whose body has status false, or whose body
                    // is null, goes to the else branch.
                    if (response.isSuccessful && response.body()?.status == true) {
                        liveData.value = response.body()
                    }
                    else {
                        val responseBody = response.body()
                        // Retrofit gives a null body for non-2xx replies, so the server's message
                        // shows up only when a 2xx body had status false. Server errors get the
                        // connectivity text.
                        liveData.value = ApiResponse(message = responseBody?.message ?: "Please connect to the internet and try again.")
                    }
                }
            })
        }
        return liveData
    }
}
