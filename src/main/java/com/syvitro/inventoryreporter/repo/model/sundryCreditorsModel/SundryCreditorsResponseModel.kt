/*
 * Describes the JSON reply of a sundry creditors report, which Gson maps field by field through
 * each SerializedName key; only the creditor rows are typed.
 */
package com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON keep these defaults, so both dates start at the current time. fromDate is the only var.
 */
data class SundryCreditorsResponseModel(
    @SerializedName("id")
    val id: Long? = 0L,
    @SerializedName("BranchFilterList")
    val branchFilterList: Any? = null,
    @SerializedName("BranchList")
    val branchList: Any? = null,
    @SerializedName("BrnchID")
    val brnchID: Long? = 0L,
    @SerializedName("DetailList")
    val DetailList: Any? = null,
    @SerializedName("Error")
    val error: String? = null,
    @SerializedName("FromDate")
    var fromDate: Date? = Date(),
    @SerializedName("ItemTypeList")
    val itemTypeList: Any? = null,
    @SerializedName("ItemTypeValue")
    val itemTypeValue: Long? = 0L,
    @SerializedName("LedgerId")
    val ledgerId: Long? = 0L,
    @SerializedName("Mode")
    val mode: String? = null,
    @SerializedName("SundryCreditorsList")
    val sundryCreditorsList: List<SundryCreditors>? = null,
    @SerializedName("SundryDebtorsList")
    val sundryDebtorsList: Any? = null,
    @SerializedName("SupplierList")
    val supplierList: Any? = null,
    @SerializedName("ToDate")
    val toDate: Date? = Date(),
    @SerializedName("UserId")
    val userId: Long? = null
)
