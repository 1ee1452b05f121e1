/*
 * Gson-mapped OrderId and SessionId pair; both fields are nullable and default to null.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist

import com.google.gson.annotations.SerializedName

data class OrderSublistRequestModel(
    @SerializedName("OrderId")
    var mOrderId: Long? = null,
    @SerializedName("SessionId")
    val mSessionId: String? = null
)
