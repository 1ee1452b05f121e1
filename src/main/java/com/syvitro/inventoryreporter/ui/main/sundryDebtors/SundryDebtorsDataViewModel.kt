/*
 * Keeps the sundry debtors screen's branch and date selection and builds a
 * SundryDebtorsRequestModel from it, which goes through SundryDebtorsRepository. The caller
 * observes the LiveData the repository returns. branchId and fromDate are read from the fields at
 * call time.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.SundryDebtorsRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtorsResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ProfitSummaryApi
import com.syvitro.inventoryreporter.util.Session
import java.util.Date

class SundryDebtorsDataViewModel(application: Application) : AndroidViewModel(application) {
    var branchList: ProfitSummaryBranch? = null
    var branchId: Long? = null
    var branchName: String? = null
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null
    private val sundryDebtorsRepository: SundryDebtorsRepository

    init {
        // The repository gets a Retrofit service built from ProfitSummaryApi, using the base URL
        // stored at this moment.
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(ProfitSummaryApi::class.java)
        sundryDebtorsRepository = SundryDebtorsRepository(api)
    }

    fun sundryDebtorsList(context: Context, toDate: Date?): MutableLiveData<ApiResponse<SundryDebtorsResponseModel>> {
        // Each call adds the logged-in user's id, read through the given context; the toDate
        // argument overrides the field of the same name.
        return sundryDebtorsRepository.sundryDebtors(
            SundryDebtorsRequestModel(
                brnchID = branchId, fromDate = fromDate, toDate = toDate,
                userId = Session.getUser(context).usrId
            )
        )
    }
}
