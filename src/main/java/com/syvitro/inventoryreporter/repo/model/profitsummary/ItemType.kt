/*
 * Gson model pairing an item type label with its value.
 */
package com.syvitro.inventoryreporter.repo.model.profitsummary

import com.google.gson.annotations.SerializedName

/**
 * ItemTypeValue is a String here but a Long in ProfitSummaryResponse.
 */
data class ItemType(
    @SerializedName("\$id")
    val mid: String? = null,
    @SerializedName("ItemType")
    val itemType: String? = null,
    @SerializedName("ItemTypeValue")
    val itemTypeValue: String? = null
)
