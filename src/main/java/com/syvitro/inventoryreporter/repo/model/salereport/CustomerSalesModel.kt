/*
 * Holds one row of a customer or item sales report read from JSON by Gson. It maps keys to item,
 * unit, group, branch and ledger identifiers, along with sales, stock, MRP, total and percentage
 * amounts, and has no behaviour of its own.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import com.google.gson.annotations.SerializedName

data class CustomerSalesModel(
    @SerializedName("id") var id: Long? = 0,
    @SerializedName("SlNo") val slNo: Long? = 0,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("stock_mast_id") val stockMastId: Long? = 0,
    @SerializedName("unit_name") val unit_name: String? = null,
    @SerializedName("inv_grup_name") val mInvGrupName: String? = null,
    @SerializedName("Sales") val sales: Double? = 0.0,
    @SerializedName("Stock") val stock: Double? = 0.0,
    @SerializedName("Damage") val damage: String? = null,
    @SerializedName("MRP") val mrp: Double? = 0.0,
    @SerializedName("Total") val total: Double? = 0.0,
    @SerializedName("brnch_nam") val brnchName: String? = null,
    @SerializedName("Branch") val branch: String? = null,
    @SerializedName("inv_grup_id") val inv_grup_id: Long? = 0,
    @SerializedName("inventory_total") val inventoryTotal:Double? = 0.0,
    @SerializedName("percentage") val percentage:Double? = 0.0,
    @SerializedName("fa_ledger_id") val faLedgerId:Long? = 0
)
