/*
 * Wraps a sales report reply: a Data payload plus status flags and a message.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import com.google.gson.annotations.SerializedName

/**
 * A key left out of the reply stays null, so a null mStatus means absent, not false.
 */
data class SalesReportResponseModel(
    @SerializedName("\$id")
    var `m$id`: String? = null,
    @SerializedName("Data")
    val mData: Data? = null,
    @SerializedName("IsException")
    val mIsException: Boolean? = null,
    @SerializedName("Message")
    val mMessage: String? = null,
    @SerializedName("Status")
    val mStatus: Boolean? = null
)
