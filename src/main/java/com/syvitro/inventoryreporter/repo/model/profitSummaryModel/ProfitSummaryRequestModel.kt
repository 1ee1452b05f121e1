/*
 * Gson-mapped filter for a profit summary query by branch, ledger, user, item type and date range.
 */
package com.syvitro.inventoryreporter.repo.model.profitSummaryModel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProfitSummaryRequestModel(
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("FromDate")
    var fromDate: Date? = Date(),
    @SerializedName("ItemTypeValue")
    val itemTypeValue: String? = null,
    @SerializedName("LedgerId")
    val ledgerId: Long? = 0,
    @SerializedName("ToDate")
    var toDate: Date? = Date(),
    @SerializedName("UserId")
    val userId: Long? = 0,

)
