/*
 * Holds the state of a branch-details list screen and fetches a branch summary for it. The init
 * block builds a BranchApi from the shared Retrofit instance and wraps it in a BranchRepository,
 * which getUserBranchSummary then uses. The nullable model fields, type, title, branchId and the
 * year, month and day parts are plain holders with no logic in this class. getUserBranchSummary
 * builds one request from the session and its arguments and returns the repository's LiveData for
 * the caller to observe.
 */
package com.syvitro.inventoryreporter.ui.main.branchDetailsList

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syvitro.inventoryreporter.repo.BranchRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchRequestModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.BranchResponseModel
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.BranchApi
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.Session

class BranchDetailsListViewModel(application: Application) : AndroidViewModel(application) {

    private val branchRepository: BranchRepository
    init {
        // Built with the Application context rather than a screen context, so the client does not
        // hold a reference to a destroyed Activity.
        val branchApi = RetrofitClientInstance.getRetrofitInstance(getApplication<Application>()).create(BranchApi::class.java)
        branchRepository = BranchRepository(branchApi)
    }

    var dataListModel: DataListModel? = null
    var receiptModel: ReceiptModel? = null
    var paymentModel: PaymentModel? = null
    var profitSummary: ProfitSummaryBranch? = null
    var damage: DamageData? = null
    var cashbook: CashBookResponseData? = null
    var cashdiff: CashDiffData? = null
    var branch: Branch? = null
    var type:String = ""
    var title:String? = ""
    var branchId:Long? = 0
    var year = 0
    var month = 0
    var dayOfMonth = 0


    /**
     * The start date is read from the global Constants.SELECTED_DATE at call time, not passed in,
     * so it is whatever was last stored there. If Session.getUser returns null, the user id is
     * sent as null.
     */
    fun getUserBranchSummary(context: Context, branchId: Long?, toDate: String?): MutableLiveData<ApiResponse<BranchResponseModel>> {
        return branchRepository.getBranchSummary(
            BranchRequestModel(
                Session.getUser(context)?.usrId,
                Constants.SELECTED_DATE,
                toDate,
                Session.getSessionId(context),
                branchId
            )
        )

    }

}
