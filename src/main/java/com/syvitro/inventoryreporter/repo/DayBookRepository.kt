/*
 * Fetches day book entries through DayBookApi and returns them as LiveData. getDayBookDataList
 * returns an empty MutableLiveData at once. The enqueued Retrofit callback later sets it to the
 * server's ApiResponse or to a built failure response. Here the failure response always carries
 * the same connection message, whatever the cause.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.daybook.DayBookRequestDataModel
import com.syvitro.inventoryreporter.repo.network.api.DayBookApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DayBookRepository(private val dayBookApi: DayBookApi) {

    fun getDayBookDataList(dayBookRequestDataModel: DayBookRequestDataModel?):
            MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>> {
        // A new LiveData per call; earlier observers are not updated by later requests.
        val data = MutableLiveData<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>>()

        // When the request is null nothing is enqueued and the returned LiveData stays empty.
        dayBookRequestDataModel?.let {
            dayBookApi.getDayBookDataList(it).enqueue(object :
                Callback<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>> {
                override fun onFailure(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>>,
                                       t: Throwable) {
                    data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>(
                        null, false,
                        "Please connect to the internet and try again.", false
                    )
                }

                override fun onResponse(call: Call<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>>,
                                        response: Response<ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>>) {
                    // This else branch does not read the body's message, so even a 200 reply with
                    // status false reaches observers as the fixed connection text.
                    when {
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<com.syvitro.inventoryreporter.repo.model.daybook.Data>(
                            null, false,
                            "Please connect to the internet and try again.", false
                        )
                    }
                }
            })
        }
        return data
    }
}
