/*
 * Gson-mapped order-advance line with item name, quantity, an untyped description and the "$id"
 * key, all nullable.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist

import com.google.gson.annotations.SerializedName

data class OrderAdvanceItem(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("Description")
    val mDescription: Any? = null,
    @SerializedName("ItemName")
    val mItemName: String? = null,
    @SerializedName("Qty")
    val mQty: Long? = null
)
