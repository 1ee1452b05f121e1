/*
 * Gson-mapped damage report reply, holding a list of DailyDamageItemModel rows (which may be null)
 * and an id string.
 */
package com.syvitro.inventoryreporter.repo.model.damageModel

import com.google.gson.annotations.SerializedName

data class DamageResponseModel(
    @SerializedName("DailyDamageItem")
    val dailyDamageItem: List<DailyDamageItemModel>? = null,
    @SerializedName("id")
    val id: String? = null
)
