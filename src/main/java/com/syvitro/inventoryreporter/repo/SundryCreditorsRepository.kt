/*
 * Requests the sundry creditors report and hands back a LiveData that the Retrofit callback fills
 * once. Unlike the other repositories shown, the request parameter is non-null, so a call is
 * enqueued on every invocation. A body with status true is forwarded; any other result is reduced
 * to an ApiResponse that carries a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsResponseModel
import com.syvitro.inventoryreporter.repo.network.api.SundryCreditorsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SundryCreditorsRepository(
    private val sundryCreditorsApi: SundryCreditorsApi
) {
    /**
     * Each invocation returns a new LiveData, so callers have to observe the one from their latest
     * call.
     */
    fun sundryCreditors(sundryCreditorsRequestModel: SundryCreditorsRequestModel)
    : MutableLiveData<ApiResponse<SundryCreditorsResponseModel>> {
        val liveData = MutableLiveData<ApiResponse<SundryCreditorsResponseModel>>()
        sundryCreditorsApi.sundryCreditors(sundryCreditorsRequestModel).enqueue(object : Callback<ApiResponse<SundryCreditorsResponseModel>> {
            override fun onFailure(call: Call<ApiResponse<SundryCreditorsResponseModel>>, t: Throwable) {
                // Failures drop the Throwable and report only the fixed connectivity text.
                liveData.value =
                    ApiResponse(message = "Please connect to the internet and try again.")
            }

            override fun onResponse(
                call: Call<ApiResponse<SundryCreditorsResponseModel>>,
                response: Response<ApiResponse<SundryCreditorsResponseModel>>
            ) {
                // If the HTTP code is 2xx but status is false or missing, the request is still
                // treated as failed.
                if (response.isSuccessful && response.body()?.status == true) {
                    liveData.value = response.body()
                } else {
                    val responseBody = response.body()
                    // The server's message is kept when a 2xx body exists; a null body falls back
                    // to the connectivity text.
                    liveData.value = ApiResponse(
                        message = responseBody?.message
                            ?: "Please connect to the internet and try again.")
                }
            }
        })
        return liveData
    }
}
