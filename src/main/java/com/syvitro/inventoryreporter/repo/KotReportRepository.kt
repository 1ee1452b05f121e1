/*
 * Fetches KOT report data through KotReportApi and hands back a fresh MutableLiveData per call,
 * filled once when Retrofit's asynchronous callback fires: with the server body on success, or
 * with a failure ApiResponse carrying a message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.kot.Data
import com.syvitro.inventoryreporter.repo.model.kot.KotRequestDataModel
import com.syvitro.inventoryreporter.repo.network.api.KotReportApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KotReportRepository(private val kotReportApi: KotReportApi) {

    fun loadKotReportData(kotRequestDataModel: KotRequestDataModel?): MutableLiveData<ApiResponse<Data>> {

        val dashboardStockReportLiveData : MutableLiveData<ApiResponse<Data>> = MutableLiveData()
        // A null request sends nothing, so the returned LiveData never receives a value.
        if (kotRequestDataModel != null) {
            this.kotReportApi.loadKotReportData(kotRequestDataModel).enqueue(object :
                    Callback<ApiResponse<Data>> {
                override fun onFailure(call: Call<ApiResponse<Data>>, t: Throwable) {
                    dashboardStockReportLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<Data>>, response: Response<ApiResponse<Data>>) {
                    // Success needs both an HTTP 2xx code and a body whose status is true; a
                    // missing body makes the check false.
                    if (response.isSuccessful && response?.body()?.status == true) {
                        dashboardStockReportLiveData.value = response.body()
                    } else {
                        // Uses the server's own message when a body exists, else the fixed
                        // connectivity text.
                        dashboardStockReportLiveData.value = ApiResponse(null, false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            }
            )
        }
        return dashboardStockReportLiveData
    }
}
