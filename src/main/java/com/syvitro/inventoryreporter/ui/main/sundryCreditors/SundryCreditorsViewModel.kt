/*
 * Holds the sundry creditors screen's branch and date selection and turns it into a
 * SundryCreditorsRequestModel sent through SundryCreditorsRepository, handing the caller the
 * repository's LiveData. branchId and fromDate must be set on the fields before sundryCreditors is
 * called.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.SundryCreditorsRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsRequestModel
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditorsResponseModel
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.SundryCreditorsApi
import com.syvitro.inventoryreporter.util.Session
import java.util.Date

class SundryCreditorsViewModel(application: Application) : AndroidViewModel(application) {
    var branchList: ProfitSummaryBranch? = null
    var branchId: Long? = null
    var branchName: String? = null
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null
    private val sundryCreditorsRepository: SundryCreditorsRepository

    init {
        // The base URL is read from Session when Retrofit is built here, so one stored later is
        // not used by this view model.
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(SundryCreditorsApi::class.java)
        sundryCreditorsRepository = SundryCreditorsRepository(api)
    }

    fun sundryCreditors(context: Context, toDate: Date?): MutableLiveData<ApiResponse<SundryCreditorsResponseModel>> {
        // The request names the logged-in user, read from Session through the passed context, and
        // uses the toDate argument rather than the field.
        return sundryCreditorsRepository.sundryCreditors(
            SundryCreditorsRequestModel(
                brnchID = branchId, fromDate = fromDate, toDate = toDate,
                userId = Session.getUser(context).usrId
            )
        )
    }
}
