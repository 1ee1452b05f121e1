/*
 * Fetches four branch lists (sales, cash book, damage and cash difference), each through its own
 * BranchListApi call. Each method creates a new MutableLiveData, enqueues the request and returns
 * the LiveData before any reply arrives, and the callback sets one value later. A reply counts
 * only when the HTTP code is successful and the body's mStatus is true. Anything else becomes a
 * model with mStatus false and a fixed connection message, so the server's own message is not
 * passed on. The sales, cash-book and cash-diff methods accept a null request and then enqueue
 * nothing.
 */
package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.model.BranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.SalesListRequestModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseModel
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffListResponseModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageBranchListDataRequestModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageListResponseModel
import com.syvitro.inventoryreporter.repo.model.sales.SalesListResponseModel
import com.syvitro.inventoryreporter.repo.network.api.BranchListApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BranchListRepository(private val branchListApi: BranchListApi) {

    /**
     * With a null request the LiveData is returned and never gets a value, so observers see
     * nothing rather than an error.
     */
    fun loadBranchListForSales(salesListRequestModel: SalesListRequestModel?) = MutableLiveData<SalesListResponseModel>().apply {
        salesListRequestModel?.let {
            branchListApi.loadBranchListForSales(salesListRequestModel).enqueue(object : Callback<SalesListResponseModel>{
                override fun onFailure(call: Call<SalesListResponseModel>, t: Throwable) {
                    // Unlike the other three methods, this fallback text has no trailing period.
                    value = SalesListResponseModel(
                        mMessage = "Please connect to the internet and try again",
                        mStatus = false
                    )
                }

                override fun onResponse(call: Call<SalesListResponseModel>, response: Response<SalesListResponseModel>) {
                    // An HTTP 200 whose body has mStatus false takes the else branch just like a
                    // 500, and both get the same fixed message.
                    if (response.isSuccessful && response.body()?.mStatus == true){
                        value =  response.body()
                    }else{
                        value = SalesListResponseModel(
                            mMessage = "Please connect to the internet and try again",
                            mStatus = false
                        )
                    }
                }

            })
        }
    }

    /**
     * Same flow as the sales load, but for cash-book data; a null request again leaves the
     * LiveData empty.
     */
    fun loadBranchListForCashBook(branchListDataRequest: BranchListDataRequestModel?) = MutableLiveData<CashBookResponseModel>().apply {
        branchListDataRequest?.let {
            branchListApi.loadBranchListForCashBook(branchListDataRequest).enqueue(object : Callback<CashBookResponseModel>{
                override fun onFailure(call: Call<CashBookResponseModel>, t: Throwable) {
                    value = CashBookResponseModel(
                        mMessage = "Please connect to the internet and try again.",
                        mStatus = false
                    )
                }

                override fun onResponse(call: Call<CashBookResponseModel>, response: Response<CashBookResponseModel>) {
                    // Both checks are needed, because isSuccessful alone would pass a body that
                    // reports failure, and the safe call yields null, not true, when there is no
                    // body.
                    if (response.isSuccessful && response.body()?.mStatus == true){
                        value =  response.body()
                    }else{
                        value = CashBookResponseModel(
                            mMessage = "Please connect to the internet and try again.",
                            mStatus = false
                        )
                    }
                }

            })
        }
    }

    /**
     * Takes a non-null request, so unlike the other methods it always enqueues a call.
     */
    fun loadBranchListForDamageData(damageBranchListDataRequestModel: DamageBranchListDataRequestModel) = MutableLiveData<DamageListResponseModel>().apply {
         branchListApi.loadBranchListForDamageData(damageBranchListDataRequestModel).enqueue(object : Callback<DamageListResponseModel>{
            override fun onFailure(call: Call<DamageListResponseModel>, t: Throwable) {
                // Transport errors such as a missing connection or a timeout end here with mStatus
                // false.
                value = DamageListResponseModel(
                    mMessage = "Please connect to the internet and try again.",
                    mStatus = false
                )
            }
            override fun onResponse(call: Call<DamageListResponseModel>, response: Response<DamageListResponseModel>) {
                if (response.isSuccessful && response.body()?.mStatus == true){
                    value =  response.body()
                }else{
                    value = DamageListResponseModel(
                        mMessage = "Please connect to the internet and try again.",
                        mStatus = false
                    )
                }
            }

        })
    }

    /**
     * The cash-difference load returns the LiveData at once and sets it from the callback, or
     * leaves it unset if the request is null.
     */
    fun loadBranchListForCashDiff(branchListDataRe: BranchListDataRequestModel?) = MutableLiveData<CashDiffListResponseModel>().apply {
        branchListDataRe?.let {
            branchListApi.loadBranchListForCashDiff(branchListDataRe).enqueue(object : Callback<CashDiffListResponseModel> {
                override fun onFailure(call: Call<CashDiffListResponseModel>, t: Throwable) {
                    value = CashDiffListResponseModel(
                        mMessage = "Please connect to the internet and try again.",
                        mStatus = false
                    )
                }

                override fun onResponse(call: Call<CashDiffListResponseModel>, response: Response<CashDiffListResponseModel>) {
                    // A 200 reply with mStatus true is passed on unchanged, while a 404 has a null
                    // body, so the comparison with true fails and the fallback model is set.
                    if (response.isSuccessful && response.body()?.mStatus == true){
                        value =  response.body()
                    }else{
                        value = CashDiffListResponseModel(
                            mMessage = "Please connect to the internet and try again.",
                            mStatus = false
                        )
                    }
                }

            })
        }
    }

}
