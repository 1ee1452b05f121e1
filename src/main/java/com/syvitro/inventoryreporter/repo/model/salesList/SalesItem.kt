/*
 * Holds a row with the same JSON keys as InventorySalesItem, mapped by Gson the same way, but here
 * the price, unit, stock id, sales, total, item name, serial number and stock have concrete types,
 * while inventory_total is left untyped.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

import com.google.gson.annotations.SerializedName

/**
 * Typed fields are converted during parsing: a value such as 12.0 fits a Double, but an Int field
 * like SlNo or stock_mast_id that receives a fractional number like 2.5 makes the parse fail. A
 * missing key or a JSON null leaves the property null through its default.
 */
data class SalesItem(@SerializedName("inv_grup_id") val invGrupId: Int? = null,
                     @SerializedName("brnch_nam") val brnchNam: Any? = null,
                     @SerializedName("inv_grup_name") val invGrupName: String? = null,
                     @SerializedName("inventory_total") val inventoryTotal: Any? = null,
                     @SerializedName("MRP") val mRP: Double? = null,
                     @SerializedName("unit_name") val unitName: String? = null,
                     @SerializedName("stock_mast_id") val stockMastId: Int? = null,
                     @SerializedName("fa_ledger_id") val faLedgerId: Any? = null,
                     @SerializedName("Sales") val sales: Double? = null,
                     @SerializedName("Branch") val branch: Any? = null,
                     @SerializedName("Total") val total: Double? = null,
                     @SerializedName("percentage") val percentage: Any? = null,
                     @SerializedName("ItemName") val itemName: String? = null,
                     @SerializedName("Damage") val damage: Any? = null,
                     @SerializedName("SlNo") val slNo: Int? = null,
                     @SerializedName("Stock") val stock: Double? = null,
                     @SerializedName("id") val id: String? = null)
