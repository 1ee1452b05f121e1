/*
 * Gson model for one inventory group in a sales report. It carries the group's id and name, the
 * parent group fields, the inventory and sale totals, and nested Children and Sales lists, each
 * read from the JSON key shown above it.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * and any key missing from the JSON leaves its field null.
 */
@Keep
class GroupSale(

	@field:SerializedName("\$id")
	var `m$id`: String? = null,

	@field:SerializedName("Children")
    val mChildren: List<Child>? = null,

	@field:SerializedName("inv_grup_id")
    val mInvGrupId: Long? = null,

	@field:SerializedName("inv_grup_name")
    val mInvGrupName: String? = null,

	@field:SerializedName("inventory_total")
    val mInventoryTotal: Double? = null,

	@field:SerializedName("IsSearched")
    val mIsSearched: Boolean? = null,

	@field:SerializedName("prnt_inv_grup_id")
    val mPrntInvGrupId: Any? = null,

	@field:SerializedName("prnt_inv_grup_name")
    val mPrntInvGrupName: Any? = null,

	@field:SerializedName("sale_total")
    val mSaleTotal: Double? = null,

	@field:SerializedName("Sales")
    val mSales: List<Sale>? = null
)
