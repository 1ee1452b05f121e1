/*
 * One Gson-mapped damage report line holding an item name, rate, quantity and amount.
 */
package com.syvitro.inventoryreporter.repo.model.damageModel

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys stay null, and SlNo is typed Any, so any JSON value fits it.
 */
data class DailyDamageItemModel(
    @SerializedName("Rate")
    val rate: Double? = null,
    @SerializedName("Qty")
    val qty: Double? = null,
    @SerializedName("Amount")
    val amount: Double? = null,
    @SerializedName("ItemName")
    val itemName: String? = null,
    @SerializedName("SlNo")
    val slNo: Any? = null,
    @SerializedName("id")
    val id: String? = null
)
