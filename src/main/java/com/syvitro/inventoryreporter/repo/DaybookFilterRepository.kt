/*
 * Loads day book filter data through DaybookFilterApi and returns it as LiveData.
 * loadDaybookFilter returns an empty MutableLiveData immediately. The Retrofit callback later
 * fills it with the accepted server body or with a built failure response carrying a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.daybookfilter.Data
import com.syvitro.inventoryreporter.repo.model.daybookfilter.DayBookFilterRequestModel
import com.syvitro.inventoryreporter.repo.network.api.DaybookFilterApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DaybookFilterRepository(private val daybookFilterApi: DaybookFilterApi) {

    fun loadDaybookFilter(dayBookFilterRequestModel: DayBookFilterRequestModel?):
            MutableLiveData<ApiResponse<Data>> {
        // Data here refers to the daybookfilter model imported above.
        val data = MutableLiveData<ApiResponse<Data>>()

        // A null request skips the call, leaving the LiveData without a value.
        dayBookFilterRequestModel?.let {
            daybookFilterApi.loadDaybookFilter(it).enqueue(object : Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    data.value = ApiResponse<Data>(null, false,
                        "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<Data>>,
                                        response: Response<ApiResponse<Data>>) {
                    // A non-2xx reply has a null body, so its message falls back to the fixed
                    // text.
                    when {
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<Data>(null, false, response.body()?.message
                            ?: "Please connect to the internet and try again.", false)
                    }
                }
            })
        }
        return data
    }
}
