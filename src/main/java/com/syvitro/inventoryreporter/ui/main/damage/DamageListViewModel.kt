/*
 * Holds the date and branch filters for a damage report and turns them into a network request. On
 * construction it builds a DamageApi from the shared Retrofit instance and wraps it in a
 * DamageRepository. damage() packs fromDate, toDamegeDate and branchId into a DamageRequestModel
 * and returns the repository's LiveData of the ApiResponse, so callers must set those fields
 * before calling it.
 */
package com.syvitro.inventoryreporter.ui.main.damage

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.DamageRepository
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.damageModel.DailyDamageItemModel
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageRequestModel
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageResponseModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.network.RetrofitClientInstance
import com.syvitro.inventoryreporter.repo.network.api.DamageApi

class DamageListViewModel(application: Application) : AndroidViewModel(application){
    val title: String = "Damage"
    val amount = ObservableField<Double>()
    val dailyDamageItemModel = MutableLiveData<DailyDamageItemModel>()
    var damage: DamageData? = null
    var branchList: ProfitSummaryBranch? = null
    private val damageRepository: DamageRepository
    var branch: Branch? = null

    // Define your variables to store the date components
    var year:Int=0
    var month:Int=0
    var dayOfMonth:Int=0
    var branchid:Long=0
    var fromDate:String?=null
    var toDate:String?=null
    var toDamegeDate:String?=null
    var branchId: Long? =0
    var branchName: String? =""

    init {
        val damageApi = RetrofitClientInstance.getRetrofitInstance(getApplication()).create(
            DamageApi::class.java)
        damageRepository = DamageRepository(damageApi)
    }

     fun damage(context:Context):MutableLiveData<ApiResponse<DamageResponseModel>>{
       // The fields are read when damage() is called, so changing them afterwards does not alter
       // this request; the end date sent is toDamegeDate, not toDate.
       return damageRepository.damage(DamageRequestModel(fromDate,toDamegeDate, branchId))
    }
}
