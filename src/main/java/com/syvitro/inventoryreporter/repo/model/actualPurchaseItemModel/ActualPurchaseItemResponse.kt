/*
 * Holds the reply to that filter, repeating its fields and adding the ledger name, an Error text
 * and the report rows.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ActualPurchaseItemResponse(
    @SerializedName("id") val id: Long? = 0L,
    @SerializedName("BrnchID") val brnchID: Long? = 0L,
    @SerializedName("DetailList") val detailList: List<ActualPurchaseItem>? = null,
    @SerializedName("Error") val error: String? = null,
    @SerializedName("FromDate") val fromDate: Date? = Date(),
    @SerializedName("LedgerId") val ledgerId: Long? = 0L,
    @SerializedName("LedgerName") val ledgerName: String? = null,
    @SerializedName("Mode") val mode: String? = null,
    @SerializedName("ToDate") val toDate: Date? = Date(),
    @SerializedName("UserId") val userId: Long? = 0L
)
