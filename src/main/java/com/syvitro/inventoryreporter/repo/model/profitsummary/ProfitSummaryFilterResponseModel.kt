/*
 * Holds the filter options returned for a profit summary, read from JSON through Gson's
 * SerializedName keys: branch, item-type and supplier lists, plus the selected branch, ledger,
 * item type, date range and mode.
 */
package com.syvitro.inventoryreporter.repo.model.profitsummary

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use. JSON
 * keys that are absent keep these defaults: FromDate and ToDate become the parse time, and ids
 * become 0.
 */
data class ProfitSummaryFilterResponseModel(
    @SerializedName("\$id")
    val mid: String? = null,
    @SerializedName("BranchFilterList")
    val branchFilterList: List<BranchFilter>? = null,
    @SerializedName("BranchList")
    val BranchList: Any? = null,
    @SerializedName("BrnchID")
    val BrnchID: Long? = 0,
    @SerializedName("DetailList")
    val DetailList: Any? = null,
    @SerializedName("Error")
    val Error: String? = null,
    @SerializedName("FromDate")
    val FromDate: Date? = Date(),
    @SerializedName("ItemTypeList")
    val itemTypeList: List<ItemType>? = null,
    @SerializedName("ItemTypeValue")
    val ItemTypeValue: String? = null,
    @SerializedName("LedgerId")
    val LedgerId: Long? = 0,
    @SerializedName("Mode")
    val Mode: String? = null,
    @SerializedName("SupplierList")
    val supplierList: List<Supplier>? = null,
    @SerializedName("ToDate")
    val ToDate: Date? = Date(),
    @SerializedName("UserId")
    val UserId: Long? = 0
)
