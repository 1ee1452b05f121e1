/*
 * Gson-mapped response holding an untyped OrderAdvance value and an optional list of
 * OrderAdvanceItem rows; every field defaults to null.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("OrderAdvance")
    val mOrderAdvance: Any? = null,
    @SerializedName("OrderAdvanceItems")
    val mOrderAdvanceItems: List<OrderAdvanceItem>? = null
)
