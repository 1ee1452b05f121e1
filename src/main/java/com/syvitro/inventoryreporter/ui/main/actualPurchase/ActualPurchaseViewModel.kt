/*
 * Holds the actual purchase screen's selection (branch, dates, calendar parts) and turns it into a
 * request through ActualPurchaseRepository. The screen sets branchId and fromDate on the fields
 * before it calls actualPurchase, which passes back the LiveData the repository returns.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchase

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.ActualPurchaseRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseRequestModel
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.ActualPurchaseResponseModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ActualPurchaseApi
import java.util.Date

class ActualPurchaseViewModel(application: Application) : AndroidViewModel(application) {
    var branchList: ProfitSummaryBranch? = null
    var branchId: Long? = null
    var branchName: String? = null
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null
    private val actualPurchaseRepository: ActualPurchaseRepository

    init {
        // The Retrofit instance reads the stored base URL here, so a base URL changed later does
        // not reach this view model.
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(ActualPurchaseApi::class.java)
        actualPurchaseRepository = ActualPurchaseRepository(api)
    }

    /**
     * The request carries no user, so context is not read.
     */
    fun actualPurchase(context: Context, toDate: Date?): MutableLiveData<ApiResponse<ActualPurchaseResponseModel>> {
        // The toDate parameter shadows the field of the same name, so the request carries the
        // passed date and not this.toDate. branchId and fromDate come from the fields.
        return actualPurchaseRepository.actualPurchaseData(
            ActualPurchaseRequestModel(brnchID = branchId, fromDate = fromDate, toDate = toDate)
        )
    }
}
