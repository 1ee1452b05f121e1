/*
 * Result of a cash variation query: the branch, date range, user, mode and item type values, the
 * CashVariation rows in detailList, and an error text.
 */
package com.syvitro.inventoryreporter.repo.model.cashVariationModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Gson can build an empty instance first, so keys missing
 * from the JSON keep these defaults.
 */
data class CashVariationResponseModel(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("DetailList")
    val detailList: List<CashVariation>? = null,
    @SerializedName("Error")
    val error: String? = null,
    @SerializedName("FromDate")
    val fromDate: Date?= Date(),
    @SerializedName("ItemType")
    val itemType: String? = null,
    @SerializedName("ItemTypeValue")
    val itemTypeValue: String? = null,
    @SerializedName("Mode")
    val mode: String? = null,
    @SerializedName("ToDate")
    val toDate: Date?= Date(),
    @SerializedName("UserId")
    val userId: Long? = 0
)
