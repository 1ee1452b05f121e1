/*
 * Posts an actual-purchase request and reports the result through a MutableLiveData that is new on
 * each call. The request is enqueued rather than run inline, so callers must observe the returned
 * LiveData to see anything. The Retrofit callback sets exactly one ApiResponse: the body itself
 * when both the HTTP code and the body status are good, otherwise a status-false response.
 * Transport errors and rejected replies therefore look alike to observers, apart from their
 * message.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseRequestModel
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseResponseModel
import com.syvitro.inventoryreporter.repo.network.api.ActualPurchaseApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActualPurchaseRepository(private val actualPurchaseApi: ActualPurchaseApi) {

    fun actualPurchaseData(actualPurchaseRequestModel: ActualPurchaseRequestModel): MutableLiveData<ApiResponse<ActualPurchaseResponseModel>> {
        val data = MutableLiveData<ApiResponse<ActualPurchaseResponseModel>>()
        actualPurchaseApi.actualPurchase(actualPurchaseRequestModel).enqueue(object :Callback<ApiResponse<ActualPurchaseResponseModel>>{
            // Transport problems such as no connection or a timeout end here, with a fixed message
            // and status false.
            override fun onFailure(call: Call<ApiResponse<ActualPurchaseResponseModel>>, t: Throwable) {
                data.value = ApiResponse<ActualPurchaseResponseModel>(
                    message = "Please connect to the internet and try again.",
                    status = false
                )
            }
            override fun onResponse(call: Call<ApiResponse<ActualPurchaseResponseModel>>, response: Response<ApiResponse<ActualPurchaseResponseModel>>){
                 if (response.isSuccessful && response.body()?.status == true){
                    data.value =  response.body()
                }else{
                     // An HTTP 200 with status false and message "X" yields status false with "X",
                     // while a 500 has no body, so the default text is used.
                     data.value = ApiResponse<ActualPurchaseResponseModel>(
                         message = response.body()?.message ?: "Please connect to the internet and try again.",
                         status = false
                     )
                 }
            }

        })
        return data
    }
}
