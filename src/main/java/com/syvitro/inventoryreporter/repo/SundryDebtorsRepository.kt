/*
 * Loads the sundry debtors report through the profitsummaryLedger endpoint of ProfitSummaryApi.
 * The result goes into a LiveData that is created per call and returned before the request
 * finishes. The request is non-null, so the call is always enqueued. When the body has status true
 * it is published; otherwise an ApiResponse holding only a message is published.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsResponseModel
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SundryDebtorsRepository(
    private val profitSummaryApi: ProfitSummaryApi
) {
    /**
     * Returns immediately; the LiveData receives its single value later, from the callback.
     */
    fun sundryDebtors(sundryDebtorsRequestModel: SundryDebtorsRequestModel)
    : MutableLiveData<ApiResponse<SundryDebtorsResponseModel>> {
        val liveData = MutableLiveData<ApiResponse<SundryDebtorsResponseModel>>()
        // The request model goes through the profitsummaryLedger method, and the reply is typed as
        // SundryDebtorsResponseModel.
        profitSummaryApi.profitsummaryLedger(sundryDebtorsRequestModel).enqueue(object : Callback<ApiResponse<SundryDebtorsResponseModel>> {
            override fun onFailure(call: Call<ApiResponse<SundryDebtorsResponseModel>>, t: Throwable) {
                // Any thrown failure becomes the fixed connectivity message, and its cause is
                // discarded.
                liveData.value =
                    ApiResponse(message = "Please connect to the internet and try again.")
            }

            override fun onResponse(
                call: Call<ApiResponse<SundryDebtorsResponseModel>>,
                response: Response<ApiResponse<SundryDebtorsResponseModel>>
            ) {
                // Success needs both an HTTP 2xx code and a body with status true.
                if (response.isSuccessful && response.body()?.status == true) {
                    liveData.value = response.body()
                } else {
                    val responseBody = response.body()
                    // Non-2xx replies have a null body here, so they always show the connectivity
                    // text rather than a server message.
                    liveData.value = ApiResponse(
                        message = responseBody?.message
                            ?: "Please connect to the internet and try again.")
                }
            }
        })
        return liveData
    }
}
