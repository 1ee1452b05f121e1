/*
 * Gson-mapped profit summary payload: each @SerializedName binds a JSON key to a nullable
 * property. Branch and detail rows arrive as typed lists, while the branch, item type and supplier
 * filters stay plain strings.
 */
package com.syvitro.inventoryreporter.repo.model.profitSummaryModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that starts
 * from these values. FromDate and ToDate default to the moment of construction rather than null.
 */
data class ProfitSummaryResponse(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("BranchFilterList")
    val branchFilterList: String? = null,
    @SerializedName("BranchList")
    val branchList: List<ProfitSummaryBranch>? = null,
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("DetailList")
    val detailList: List<DetailListDataModel>? = null,
    @SerializedName("Error")
    val error: String? = null,

    @SerializedName("FromDate")
    val fromDate: Date? = Date(),
    @SerializedName("ItemTypeList")
    val itemTypeList: String? = null,
    @SerializedName("ItemTypeValue")
    val itemTypeValue: Long? = 0,
    @SerializedName("LedgerId")
    val ledgerId: Long? = 0,
    @SerializedName("Mode")
    val mode: String? = null,
    @SerializedName("SupplierList")
    val supplierList: String? = null,
    @SerializedName("ToDate")
    val toDate: Date? = Date(),

    @SerializedName("UserId")
    val userId: Long? = 0
)
