/*
 * Loads order sublist data through OrderItemsApi and returns a fresh MutableLiveData that the
 * enqueued Retrofit call fills once: the response body when the call succeeds, otherwise a failure
 * ApiResponse with a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.OrderSublistRequestModel
import com.syvitro.inventoryreporter.repo.network.api.OrderItemsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderItemsRepository(private val orderItemsApi: OrderItemsApi) {

    fun loadOrderSublist(orderSublistRequestModel: OrderSublistRequestModel?): MutableLiveData<ApiResponse<Data>> {

        val orderSublistLiveData : MutableLiveData<ApiResponse<Data>> = MutableLiveData()
        // Without a request model nothing is sent, and the LiveData is returned empty and never
        // updated.
        if (orderSublistRequestModel != null) {
            this.orderItemsApi.loadOrderSublist(orderSublistRequestModel).enqueue(object :
                    Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    orderSublistLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<Data>>, response: Response<ApiResponse<Data>>) {
                    // For example, an HTTP 200 with status false still goes to the else branch, as
                    // does a 200 with no body.
                    if (response.isSuccessful && response?.body()?.status == true) {
                        orderSublistLiveData.value = response.body()
                    } else {
                        // Prefers the body's message; Retrofit gives a null body for a non-2xx
                        // response, so the fixed text is used then.
                        orderSublistLiveData.value = ApiResponse(null, false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            }
            )
        }
        return orderSublistLiveData
    }
}
