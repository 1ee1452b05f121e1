/*
 * Sends an actual-purchase-item request through Retrofit and exposes the outcome as LiveData. The
 * call is enqueued, so the method returns an empty LiveData at once, and the callback later sets
 * one ApiResponse on it. A reply counts as success only when the HTTP code is successful and the
 * body's status is true. Every other outcome becomes an ApiResponse with status false, so
 * observers only need to check status.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemRequest
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemResponse
import com.syvitro.inventoryreporter.repo.network.api.ActualPurchaseItemApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActualPurchaseItemRepository(private val actualPurchaseItemApi: ActualPurchaseItemApi) {

    fun actualPurchaseItem(actualPurchaseItemRequest: ActualPurchaseItemRequest): MutableLiveData<ApiResponse<ActualPurchaseItemResponse>> {
        val data = MutableLiveData<ApiResponse<ActualPurchaseItemResponse>>()
        actualPurchaseItemApi.actualPurchaseItem(actualPurchaseItemRequest).enqueue(object :Callback<ApiResponse<ActualPurchaseItemResponse>>{
            override fun onFailure(call: Call<ApiResponse<ActualPurchaseItemResponse>>, t: Throwable) {
                data.value = ApiResponse<ActualPurchaseItemResponse>(
                    message = "Please connect to the internet and try again.",
                    status = false
                )
            }
            override fun onResponse(call: Call<ApiResponse<ActualPurchaseItemResponse>>, response: Response<ApiResponse<ActualPurchaseItemResponse>>){
                if (response.isSuccessful && response.body()?.status == true){
                    data.value =  response.body()
                }else{
                    // For example, an HTTP 200 reply with status false keeps the server's message,
                    // while an error code leaves body() null and falls back to the connection
                    // text.
                    data.value = ApiResponse<ActualPurchaseItemResponse>(
                        message = response.body()?.message ?: "Please connect to the internet and try again.",
                        status = false
                    )
                }
            }

        })
        return data
    }
}
