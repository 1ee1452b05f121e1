/*
 * Loads order advance data through OrderAdvanceApi, returning a new MutableLiveData per call that
 * the asynchronous Retrofit callback fills once, with the server body on success or a failure
 * ApiResponse otherwise.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.orderadvance.Data
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvanceRequestModel
import com.syvitro.inventoryreporter.repo.network.api.OrderAdvanceApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderAdvanceRepository(private val orderAdvanceApi: OrderAdvanceApi) {

    fun loadOrderAdvance(orderAdvanceRequestModel: OrderAdvanceRequestModel?): MutableLiveData<ApiResponse<Data>> {

        val orderAdvanceLiveData : MutableLiveData<ApiResponse<Data>> = MutableLiveData()
        // A null request skips the network call entirely and the LiveData stays without a value,
        // so observers see nothing.
        if (orderAdvanceRequestModel != null) {
            this.orderAdvanceApi.loadOrderAdvance(orderAdvanceRequestModel).enqueue(object :
                    Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    // Retrofit delivers callbacks on the Android main thread, which is why the
                    // value can be set directly here.
                    orderAdvanceLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<Data>>, response: Response<ApiResponse<Data>>) {
                    if (response.isSuccessful && response?.body()?.status == true) {
                        orderAdvanceLiveData.value = response.body()
                    } else {
                        // A non-2xx code or a body whose status is not true falls here; the server
                        // message wins over the fixed text when a body exists.
                        orderAdvanceLiveData.value = ApiResponse(null, false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            }
            )
        }
        return orderAdvanceLiveData
    }
}
