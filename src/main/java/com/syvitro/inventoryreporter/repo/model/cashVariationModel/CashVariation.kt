/*
 * One dated cash excess or shortage entry with its description, parsed by Gson; the defaults apply
 * when a key is missing.
 */
package com.syvitro.inventoryreporter.repo.model.cashVariationModel

import com.google.gson.annotations.SerializedName

data class CashVariation(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("CashExcess")
    val CashExcess: Double? = 0.0,
    @SerializedName("CashShort")
    val CashShort: Double? = 0.0,
    @SerializedName("Date")
    val date: String? = null,
    @SerializedName("Description")
    val Description: String? = null
)
