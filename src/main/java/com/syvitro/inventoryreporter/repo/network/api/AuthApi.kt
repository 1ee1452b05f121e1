/*
 * Login over Retrofit: the configured converter serializes the login request model as the POST
 * body, and the reply is read as ApiResponse of LoginResponseModel.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.LoginRequestModel
import com.syvitro.inventoryreporter.repo.model.LoginResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("api/general/login")
    fun login(
        @Body loginRequestModel: LoginRequestModel
    ): Call<ApiResponse<LoginResponseModel>>

}
