/*
 * Fetches a sales list page for a request model and exposes the outcome as a LiveData that the
 * caller observes. The request is enqueued right away. The LiveData gets exactly one value per
 * enqueued call: either the server body when its status is true, or a message-only ApiResponse.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.salereport.Data
import com.syvitro.inventoryreporter.repo.model.salesList.SalesListItemRequestModel
import com.syvitro.inventoryreporter.repo.network.api.SalesListApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesListRepository(
    private val salesListApi: SalesListApi
) {
    /**
     * The returned Data is the salereport model type, not a salesList one.
     */
    fun salesList(salesListItemRequestModel: SalesListItemRequestModel?) : MutableLiveData<ApiResponse<Data>>  {
        val liveData = MutableLiveData<ApiResponse<Data>>()
        // When the request is null no call is made, so observers of the returned LiveData never
        // get a value.
        salesListItemRequestModel?.let {
            salesListApi.salesList(it).enqueue(object : Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    // A network or parsing failure lands here and is shown as the generic
                    // connectivity message.
                    liveData.value =
                        ApiResponse(message = "Please connect to the internet and try again.")
                }

                override fun onResponse(
                    call: Call<ApiResponse<Data>>,
                    response: Response<ApiResponse<Data>>
                ) {
                    if (response.isSuccessful && response.body()?.status == true) {
                        liveData.value = response.body()
                    } else {
                        // For non-2xx replies body() is null, so the fallback text is used. Only a
                        // 2xx body with status false gives its own message.
                        val responseBody = response.body()
                        liveData.value = ApiResponse(
                            message = responseBody?.message
                                ?: "Please connect to the internet and try again.")
                    }
                }
            })
        }
        return liveData
    }
}
