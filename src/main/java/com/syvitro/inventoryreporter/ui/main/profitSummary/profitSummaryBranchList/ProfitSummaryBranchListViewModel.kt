/*
 * Holds the state of the profit summary branch list screen and asks ProfitSummaryRepository for
 * profit summary data in two ways. profitSummaryDetails builds the request from the branchId and
 * fromDate fields plus the date passed in. profitSummaryFilter takes every value as an argument
 * and adds an item type and a ledger id. Both add the logged-in user's id from Session and return
 * the repository's LiveData.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary.profitSummaryBranchList

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.ProfitSummaryRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryRequestModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryResponse
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryApi
import com.syvitro.inventoryreporter.util.Session
import java.util.Date

class ProfitSummaryBranchListViewModel(application: Application) : AndroidViewModel(application) {
    var profitSummary: ProfitSummaryBranch? = null
    var branchId: Long? = null
    var branchName: String? = null
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null
    /**
     * branch, cashbook and damage are only held here for the screen; no method of this class reads
     * them.
     */
    var branch: Branch? = null
    var cashbook: CashBookResponseData? = null
    var damage: DamageData? = null
    private val profitSummaryRepository: ProfitSummaryRepository

    init {
        // The base URL is fixed when this Retrofit instance is built.
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(ProfitSummaryApi::class.java)
        profitSummaryRepository = ProfitSummaryRepository(api)
    }

    fun profitSummaryDetails(context: Context, toDate: Date?): MutableLiveData<ApiResponse<ProfitSummaryResponse>> {
        // The toDate parameter takes the place of the field of the same name in the request.
        return profitSummaryRepository.profitSummary(
            ProfitSummaryRequestModel(
                brnchID = branchId, fromDate = fromDate, toDate = toDate,
                userId = Session.getUser(context).usrId
            )
        )
    }

    fun profitSummaryFilter(
        branchId: Long,
        fromDate: Date,
        toDate: Date,
        itemType: String,
        ledgerId: Long
    ): MutableLiveData<ApiResponse<ProfitSummaryResponse>> {
        // There is no Context argument here: the user comes from the view model's own Application.
        return profitSummaryRepository.profitSummary(
            ProfitSummaryRequestModel(
                brnchID = branchId, fromDate = fromDate, itemTypeValue = itemType,
                ledgerId = ledgerId, toDate = toDate,
                userId = Session.getUser(getApplication()).usrId
            )
        )
    }
}
