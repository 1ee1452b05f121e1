/*
 * Requests a ledger report through LedgerReportApi and returns a new MutableLiveData that the
 * Retrofit callback fills once. Unlike the other report calls here, every non-success case,
 * whether an HTTP error or a body whose status is not true, gets the same fixed connectivity
 * message rather than any message from the server.
 */
package com.syvitro.inventoryreporter.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportRequestModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.LedgerReportResponseModel
import com.syvitro.inventoryreporter.repo.network.api.LedgerReportApi
import com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LedgerReportRepository(private val ledgerReportApi: LedgerReportApi) {

    private var ledgerReportViewModel: LedgerReportViewModel? = null

    /**
     * The request is non-null, so each call enqueues one request, and the LiveData receives a
     * value when Retrofit reports either a response or a failure.
     */
    fun getLedgerReportList(
            ledgerReportRequestModel: LedgerReportRequestModel,
            context: Context
    ): MutableLiveData<ApiResponse<LedgerReportResponseModel>> {

        val brandModelLiveData: MutableLiveData<ApiResponse<LedgerReportResponseModel>> = MutableLiveData()
        this.ledgerReportApi.getLedgerReportList(ledgerReportRequestModel).enqueue(object : Callback<ApiResponse<LedgerReportResponseModel>> {
            // Transport failures such as no connection or a timeout land here, not in onResponse.
            override fun onFailure(call: Call<ApiResponse<LedgerReportResponseModel>>, t: Throwable) {
                brandModelLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
            }

            override fun onResponse(call: Call<ApiResponse<LedgerReportResponseModel>>, response: Response<ApiResponse<LedgerReportResponseModel>>) {
                if (response.isSuccessful && response?.body()?.status == true) {
                    brandModelLiveData.value = response.body()
                } else {
                    brandModelLiveData.value = ApiResponse(null, false, "Please connect to the internet and try again.", false)
                }
            }
        }
        )
        return brandModelLiveData
    }
}
