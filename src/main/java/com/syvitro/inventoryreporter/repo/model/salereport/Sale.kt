/*
 * Holds one row of a sales report as Gson reads it from JSON. Each property is bound by
 * @SerializedName to its wire key, so the Kotlin names can differ from the keys.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent or null key leaves it null. The
 * Any? fields take whatever JSON type arrives, which Gson gives as a String, Double, Boolean, list
 * or map. The key "\$id" escapes the template sign so it matches a literal $id.
 */
data class Sale(
    @SerializedName("\$id")
    var `m$id`: String? = null,
    @SerializedName("brnch_nam")
    val mBrnchNam: Any? = null,
    @SerializedName("Damage")
    val mDamage: Any? = null,
    @SerializedName("fa_ledger_id")
    val mFaLedgerId: Any? = null,
    @SerializedName("inv_grup_id")
    val mInvGrupId: Long? = null,
    @SerializedName("inv_grup_name")
    val mInvGrupName: String? = null,
    @SerializedName("inventory_total")
    val mInventoryTotal: Any? = null,
    @SerializedName("ItemName")
    val mItemName: String? = null,
    @SerializedName("MRP")
    val mMRP: Double? = null,
    @SerializedName("percentage")
    val mPercentage: Any? = null,
    @SerializedName("Sales")
    val mSales: Double? = null,
    @SerializedName("SlNo")
    val mSlNo: Long? = null,
    @SerializedName("Stock")
    val mStock: Double? = null,
    @SerializedName("stock_mast_id")
    val mStockMastId: Long? = null,
    @SerializedName("Total")
    val mTotal: Double? = null,
    @SerializedName("unit_name")
    val mUnitName: String? = null
)
