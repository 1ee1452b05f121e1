/*
 * Submits a damage request through DamageApi and returns the result as LiveData. The method hands
 * back an empty MutableLiveData immediately, and the enqueued Retrofit callback sets it once. The
 * server's body is used when the reply is accepted; a built ApiResponse with a message is used
 * otherwise.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageRequestModel
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageResponseModel
import com.syvitro.inventoryreporter.repo.network.api.DamageApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DamageRepository(private val damageApi: DamageApi) {

    fun damage( damageRequestModel: DamageRequestModel?): MutableLiveData<ApiResponse<DamageResponseModel>> {
        val data = MutableLiveData<ApiResponse<DamageResponseModel>>()

        // A null request means no network call, and the LiveData never gets a value.
        damageRequestModel?.let {
            damageApi.damage(it).enqueue(object : Callback<ApiResponse<DamageResponseModel>> {
                override fun onFailure(call: Call<ApiResponse<DamageResponseModel>>, t: Throwable) {
                    data.value = ApiResponse<DamageResponseModel>(null, false,
                        "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<DamageResponseModel>>,
                                        response: Response<ApiResponse<DamageResponseModel>>) {
                    when {
                        // Both checks are needed: isSuccessful covers the HTTP code and status
                        // covers the server's own verdict.
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<DamageResponseModel>(null,
                            false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            })
        }
        return data
    }
}
