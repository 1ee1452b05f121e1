/*
 * Sends a cash variation request through CashVariationApi and returns the outcome as LiveData.
 * cashVariation returns an empty MutableLiveData right away, and the Retrofit callback sets it
 * later. It receives the body itself when the HTTP call succeeds and its status is true. Otherwise
 * it receives a built ApiResponse holding an error message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationRequestModel
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationResponseModel
import com.syvitro.inventoryreporter.repo.network.api.CashVariationApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashVariationRepository(private val cashVariationApi: CashVariationApi) {

    /**
     * The parameter is non-null, so unlike the other repositories this method enqueues the call on
     * every invocation.
     */
    fun cashVariation(cashVariationRequestModel: CashVariationRequestModel):
            MutableLiveData<ApiResponse<CashVariationResponseModel>> {
        val data = MutableLiveData<ApiResponse<CashVariationResponseModel>>()

        cashVariationApi.cashVariation(cashVariationRequestModel)
            .enqueue(object : Callback<ApiResponse<CashVariationResponseModel>> {
                override fun onFailure(call: Call<ApiResponse<CashVariationResponseModel>>, t: Throwable) {
                    data.value = ApiResponse<CashVariationResponseModel>(null, false,
                        "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<CashVariationResponseModel>>,
                                        response: Response<ApiResponse<CashVariationResponseModel>>) {
                    // Example: HTTP 500 gives a null body and the fixed text; HTTP 200 with status
                    // false gives the server's message; HTTP 200 with status true passes the body
                    // through unchanged.
                    when {
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<CashVariationResponseModel>(null,
                            false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            })
        return data
    }
}
