/*
 * Holds one row of a sales and inventory report read by Gson, where each constructor property is
 * filled from the JSON key named in its SerializedName annotation rather than from the property
 * name; only the group id, group name, inventory total and id have fixed types.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and any key
 * absent from the JSON stays null. Properties typed Any? take whatever Gson reads: a JSON number
 * arrives as Double, a string as String and an object as a map, so callers must check the runtime
 * type before using them.
 */
data class InventorySalesItem(@SerializedName("inv_grup_id") val invGrupId: Int? = null,
                              @SerializedName("brnch_nam") val brnchNam: Any? = null,
                              @SerializedName("inv_grup_name") val invGrupName: String? = null,
                              @SerializedName("inventory_total") val inventoryTotal: Double? = null,
                              @SerializedName("MRP") val mRP: Any? = null,
                              @SerializedName("unit_name") val unitName: Any? = null,
                              @SerializedName("stock_mast_id") val stockMastId: Any? = null,
                              @SerializedName("fa_ledger_id") val faLedgerId: Any? = null,
                              @SerializedName("Sales") val sales: Any? = null,
                              @SerializedName("Branch") val branch: Any? = null,
                              @SerializedName("Total") val total: Any? = null,
                              @SerializedName("percentage") val percentage: Any? = null,
                              @SerializedName("ItemName") val itemName: Any? = null,
                              @SerializedName("Damage") val damage: Any? = null,
                              @SerializedName("SlNo") val slNo: Any? = null,
                              @SerializedName("Stock") val stock: Any? = null,
                              @SerializedName("id") val id: String? = null)
