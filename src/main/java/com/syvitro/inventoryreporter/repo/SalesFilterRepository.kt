/*
 * Loads sales filter data with one enqueued Retrofit call per invocation. The result is published
 * on the LiveData that this call creates and returns. A body with status true is forwarded as is,
 * and every other outcome is turned into an ApiResponse that has only a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.salesfilter.Data
import com.syvitro.inventoryreporter.repo.model.salesfilter.SalesFilterRequestModel
import com.syvitro.inventoryreporter.repo.network.api.SalesFilterApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesFilterRepository(
    private val salesFilterApi: SalesFilterApi
) {
    /**
     * Each call builds a separate LiveData, so an observer of an earlier call never sees the
     * results of later ones.
     */
    fun loadSalesFilter(salesFilterRequestModel: SalesFilterRequestModel?) : MutableLiveData<ApiResponse<Data>> {
        val liveData = MutableLiveData<ApiResponse<Data>>()
        // A null request skips the call, and the returned LiveData then stays empty. Inside the
        // block the parameter is smart-cast to non-null, so passing it instead of it is
        // equivalent.
        salesFilterRequestModel?.let {
            salesFilterApi.loadSalesFilter(salesFilterRequestModel).enqueue(object : Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    // Setting value directly works because Retrofit on Android runs callbacks on
                    // the main thread.
                    liveData.value =
                        ApiResponse(message = "Please connect to the internet and try again.")
                }

                override fun onResponse(
                    call: Call<ApiResponse<Data>>,
                    response: Response<ApiResponse<Data>>
                ) {
                    // A null body or status false counts as failure, even with an HTTP 2xx code.
                    if (response.isSuccessful && response.body()?.status == true) {
                        liveData.value = response.body()
                    } else {
                        val responseBody = response.body()
                        liveData.value = ApiResponse(
                            message = responseBody?.message ?: "Please connect to the internet and try again.")
                    }
                }
            })
        }
        return liveData
    }
}
