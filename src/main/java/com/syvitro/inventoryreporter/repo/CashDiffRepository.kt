/*
 * Requests a cash difference report through CashDiffApi and returns it as LiveData.
 * getCashDiffReport returns a fresh, empty MutableLiveData immediately. The callback of the
 * enqueued Retrofit call fills it once the request finishes. A transport failure, a non-2xx code
 * or a false status all produce an ApiResponse with a null first argument and a message, so
 * observers can tell the outcomes apart only through that response.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.CashDiffReportRequestModel
import com.syvitro.inventoryreporter.repo.network.api.CashDiffApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashDiffRepository(private val cashDiffApi: CashDiffApi) {

    fun getCashDiffReport(cashDiffReportRequestModel: CashDiffReportRequestModel?):
            MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>> {
        // Created per call, so nothing is shared between two report requests.
        val data = MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>>()

        // With a null request the call is never made and observers wait without ever receiving a
        // value.
        cashDiffReportRequestModel?.let {
            cashDiffApi.getCashDiffReport(it).enqueue(object :
                Callback<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>> {
                override fun onFailure(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>>,
                                       t: Throwable) {
                    data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>(
                        null, false,
                        "Please connect to the internet and try again.", false
                    )
                }

                override fun onResponse(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>>,
                                        response: Response<ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>>) {
                    // Assigning value rather than posting it relies on Retrofit delivering
                    // callbacks on the Android main thread, which is its default there.
                    when {
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.cashdiffreport.Data>(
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
