/*
 * Keeps the cash variation screen's branch and date selection, builds a CashVariationRequestModel
 * from it and sends it through CashVariationRepository, passing back the repository's LiveData.
 */
package com.syvitro.inventoryreporter.ui.main.cashVariation

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.CashVariationRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationRequestModel
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariationResponseModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.CashVariationApi
import java.util.Date

class CashVariationViewModel(application: Application) : AndroidViewModel(application) {
    private val cashVariationRepository: CashVariationRepository
    var branchList: ProfitSummaryBranch? = null
    /**
     * Starts at 0 rather than null, so a request made before a branch is chosen sends 0.
     */
    var branchId: Long? = 0
    var branchName: String? = ""
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null

    init {
        // Retrofit is built once per view model, taking the base URL stored in Session at this
        // moment; this one api is the only one handed to the repository.
        val cashVariationApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
            CashVariationApi::class.java)
        cashVariationRepository = CashVariationRepository(cashVariationApi)
    }

    /**
     * fromDate and branchId are read from this view model at call time; toDate is the one passed in.
     */
    fun cashVariationData(context: Context, toDate: Date?): MutableLiveData<ApiResponse<CashVariationResponseModel>> {
        // The request model is built positionally, so its constructor's parameter order decides
        // which value lands in which field.
        return cashVariationRepository.cashVariation(CashVariationRequestModel(branchId, fromDate, toDate))
    }
}
