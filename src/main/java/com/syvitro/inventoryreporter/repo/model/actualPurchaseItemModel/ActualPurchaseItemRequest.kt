/*
 * Carries the actual-purchase report filter: branch, ledger, user, mode and a date range, written
 * under the annotated JSON keys.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ActualPurchaseItemRequest(
    @SerializedName("BrnchID") val brnchID: Long? = 0L,
    @SerializedName("FromDate") val fromDate: Date? = Date(),
    @SerializedName("LedgerId") val ledgerId: Long? = 0L,
    @SerializedName("MODE") val mode: String? = null,
    @SerializedName("ToDate") val toDate: Date? = Date(),
    @SerializedName("UserId") val userId: Long? = 0L
)
