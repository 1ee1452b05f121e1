/*
 * Wraps a server reply parsed by Gson: Data holds the cash-book rows, alongside a status flag, an
 * exception flag and a message.
 */
package com.syvitro.inventoryreporter.repo.model.cashbook

import com.google.gson.annotations.SerializedName

data class CashBookResponseModel(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("Data")
    val mData: List<CashBookResponseData>? = null,
    @SerializedName("IsException")
    val mIsException: Boolean? = null,
    @SerializedName("Message")
    val mMessage: String? = null,
    @SerializedName("Status")
    val mStatus: Boolean? = null
)
