/*
 * Fetches a branch summary through BranchApi and returns the outcome as LiveData. getBranchSummary
 * returns an empty MutableLiveData at once. The enqueued Retrofit callback fills it later, either
 * with the server's ApiResponse or with a locally built failure response, so callers must observe
 * it instead of reading value right away.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchRequestModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchResponseModel
import com.syvitro.inventoryreporter.repo.network.api.BranchApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BranchRepository(private val branchApi: BranchApi) {

    fun getBranchSummary(branchRequestModel: BranchRequestModel?):
            MutableLiveData<ApiResponse<BranchResponseModel>> {
        val data = MutableLiveData<ApiResponse<BranchResponseModel>>()

        // A null request enqueues nothing, so the returned LiveData never receives a value.
        branchRequestModel?.let {
            branchApi.getBranchSummary(it).enqueue(object : Callback<ApiResponse<BranchResponseModel>> {
                override fun onFailure(call: Call<ApiResponse<BranchResponseModel>>, t: Throwable) {
                    data.value = ApiResponse<BranchResponseModel>(null, false,
                        "Please connect to the internet and try again.", false)
                }

                override fun onResponse(call: Call<ApiResponse<BranchResponseModel>>,
                                        response: Response<ApiResponse<BranchResponseModel>>) {
                    when {
                        // Success needs both an HTTP 2xx code and status true in the body. A 200
                        // reply with status false goes to the else branch, which keeps the body's
                        // message.
                        response.isSuccessful && response.body()?.status == true -> {
                            data.value = response.body()
                        }

                        else -> data.value = ApiResponse<BranchResponseModel>(null,
                            false, response.body()?.message
                                ?: "Please connect to the internet and try again.", false)
                    }
                }
            })
        }
        return data
    }
}
