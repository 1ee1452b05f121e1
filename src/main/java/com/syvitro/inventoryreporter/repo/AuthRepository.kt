package com.syvitro.inventoryreporter.repo

import androidx.lifecycle.MutableLiveData
import com.syvitro.inventoryreporter.repo.database.dao.MenuDao
import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.LoginRequestModel
import com.syvitro.inventoryreporter.repo.model.LoginResponseModel
import com.syvitro.inventoryreporter.repo.model.MenuModel
import com.syvitro.inventoryreporter.repo.network.api.AuthApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthRepository(private val authApi: AuthApi,private val menuDao: MenuDao) {

    /**
     * A null request skips the call, so the returned LiveData never emits.
     */
    fun login(loginRequestModel: LoginRequestModel?) = MutableLiveData<ApiResponse<LoginResponseModel>>().apply {
        loginRequestModel?.let {
            authApi.login(loginRequestModel).enqueue(object : Callback<ApiResponse<LoginResponseModel>>{
                override fun onResponse(call: Call<ApiResponse<LoginResponseModel>>, response: Response<ApiResponse<LoginResponseModel>>) {
                    // Neither the HTTP code nor the body status is checked here. On an error reply
                    // body() is null, so observers receive null. The reply is handed on once the
                    // menus are saved, so the dashboard that opens next finds them.
                    val menuData = response.body()?.data?.menu
                    saveData(menuData).invokeOnCompletion { postValue(response.body()) }
                }
                override fun onFailure(call: Call<ApiResponse<LoginResponseModel>>, t: Throwable) {
                    value = ApiResponse<LoginResponseModel>(
                        message = "Please connect to the internet and try again.",
                        status = false
                    )
                }

            })
        }
    }

    /**
     * Runs in a GlobalScope coroutine, not on the calling thread. A null or empty menu issues no
     * insert.
     */
    private fun saveData(menu : List<MenuModel>?): Job {
        return GlobalScope.launch {
            menu?.let {
                if (menu.isNotEmpty()){
                    menuDao.insertAll(menu)
                }
            }
        }
    }
}
