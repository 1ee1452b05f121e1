/*
 * Describes a sundry debtors report response as JSON keys mapped onto fields through Gson's
 * @SerializedName, with the debtor rows in sundryDebtorsList and the other lists typed only as
 * Any.
 */
package com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SundryDebtorsResponseModel(
    @SerializedName("id")val id:Long?=0,
    @SerializedName("BranchFilterList") val branchFilterList: Any?=null,
	@SerializedName("BranchList") val branchList: Any?=null,
	@SerializedName("BrnchID") val brnchID: Long?=0,
	@SerializedName("DetailList") val DetailList: Any?=null,
	@SerializedName("Error") val error: String?=null,
	@SerializedName("FromDate") var fromDate: Date?= Date(),
	@SerializedName("ItemTypeList") val itemTypeList: Any?=null,
	@SerializedName("ItemTypeValue") val itemTypeValue: Long?=0,
	@SerializedName("LedgerId") val ledgerId: Long?=0,
	@SerializedName("Mode") val mode: String?=null,
	@SerializedName("SundryDebtorsList") val sundryDebtorsList: List<SundryDebtors>?=null,
	@SerializedName("SupplierList") val supplierList: Any?=null,
	@SerializedName("ToDate") val toDate: Date?= Date(),
	@SerializedName("UserId") val userId: Long?=null
)
