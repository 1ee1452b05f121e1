/*
 * Loads cash difference filter data through CashDiffFilterApi and returns the result as LiveData.
 * The method returns an empty MutableLiveData straight away. The asynchronous Retrofit callback
 * later sets exactly one value on it: the server's ApiResponse when the reply is accepted, or a
 * locally built response carrying a message when the call fails or the server rejects it.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashfilter.CashDiffFilterRequestModel
import com.syvitro.inventoryreporter.repo.network.api.CashDiffFilterApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashDiffFilterRepository(private val cashDiffFilterApi: CashDiffFilterApi) {

    fun loadCashDiffFilterData(cashDiffFilterRequestModel: CashDiffFilterRequestModel?):
            MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>> {
        // Each call builds a new LiveData, so an observer of an earlier result will not see a
        // later load.
        val data = MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>>()

        // A null request skips the network call and the LiveData stays without a value.
        cashDiffFilterRequestModel?.let {
            cashDiffFilterApi.loadCashDiffFilterData(it).enqueue(object :
                Callback<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>> {
                override fun onFailure(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>>,
                                       t: Throwable) {
                    data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>(
                        null, false,
                        "Please connect to the internet and try again.", false
                    )
                }

                override fun onResponse(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>>,
                                        response: Response<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>>) {
                    // For a non-2xx code Retrofit leaves body() null, so the message falls back to
                    // the fixed text. Only a 2xx reply whose status is not true carries the
                    // server's own message.
                    when {
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.cashfilter.Data>(
                            null, false,
                            response.body()?.message ?: "Please connect to the internet and try again.", false
                        )
                    }
                }
            })
        }
        return data
    }
}
