/*
 * Posts a DamageRequestModel to the damage report path and reads ApiResponse of
 * DamageResponseModel; the blank line after the annotation does not detach it from the method.
 */
package com.syvitro.inventoryreporter.repo.network.api

import com.syvitro.inventoryreporter.repo.model.ApiResponse
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageRequestModel
import com.syvitro.inventoryreporter.repo.model.damageModel.DamageResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DamageApi {

    @POST("api/general/getDamageReport")

    fun damage(
            @Body damageRequestModel : DamageRequestModel
    ):Call<ApiResponse<DamageResponseModel>>
}
