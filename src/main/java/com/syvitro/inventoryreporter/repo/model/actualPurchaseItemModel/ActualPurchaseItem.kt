/*
 * Holds one item row of an actual-purchase report, read by Gson from the capitalised JSON keys
 * named in each annotation, with margin, purchase and sales totals.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel

import com.google.gson.annotations.SerializedName

data class ActualPurchaseItem(
    @SerializedName("id") val id: Long? = 0L,
    @SerializedName("ItemId") val itemId: Long? = 0L,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("Margin") val margin: Double? = 0.0,
    @SerializedName("PurchaseTotal") val purchaseTotal: Double? = 0.0,
    @SerializedName("SalesTotal") val salesTotal: Double? = 0.0
)
