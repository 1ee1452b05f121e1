/*
 * Holds the selection of the actual purchase item screen (branch, ledger, dates) and sends it
 * through ActualPurchaseItemRepository, returning the LiveData the repository hands back. Callers
 * set branchId, ledgerId and fromDate on the fields before they call actualPurchaseItem.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchaseItem

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.ActualPurchaseItemRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemRequest
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItemResponse
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.ActualPurchaseItemApi
import com.syvitro.inventoryreporter.util.Session
import java.util.Date

class ActualPurchaseItemViewModel(application: Application) : AndroidViewModel(application) {
    var actualPurchaseData: Detail? = null
    var branchId: Long? = null
    var ledgerId: Long? = null
    var ledgerName: String? = null
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    var fromDate: Date? = null
    var toDate: Date? = null
    private val actualPurchaseItemRepository: ActualPurchaseItemRepository

    init {
        // The base URL is read from Session once here, when Retrofit is built, and stays fixed for
        // this view model.
        val api = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(ActualPurchaseItemApi::class.java)
        actualPurchaseItemRepository = ActualPurchaseItemRepository(api)
    }

    fun actualPurchaseItem(context: Context, toDate: Date?): MutableLiveData<ApiResponse<ActualPurchaseItemResponse>> {
        // Unlike ActualPurchaseViewModel, this request also names the logged-in user, read through
        // Session from the context passed in. The passed toDate is used in place of the field of
        // the same name.
        return actualPurchaseItemRepository.actualPurchaseItem(
            ActualPurchaseItemRequest(
                brnchID = branchId, fromDate = fromDate, ledgerId = ledgerId, toDate = toDate,
                userId = Session.getUser(context).usrId
            )
        )
    }
}
