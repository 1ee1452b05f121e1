/*
 * Gson maps the sales reply onto these classes: the branch rows sit in a list under Data.Branch,
 * next to the status flag and the message.
 */
package com.syvitro.inventoryreporter.repo.model.sales

import com.google.gson.annotations.SerializedName

/**
 * Not wrapped in ApiResponse: this model is the whole reply body.
 */
data class SalesListResponseModel(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("Data")
    val mData: Data? = null,
    @SerializedName("IsException")
    val mIsException: Boolean? = null,
    @SerializedName("Message")
    val mMessage: String? = null,
    @SerializedName("Status")
    val mStatus: Boolean? = null
)

data class Data(
    @SerializedName("Branch")
    val mBranch: List<Branch>? = null
)
