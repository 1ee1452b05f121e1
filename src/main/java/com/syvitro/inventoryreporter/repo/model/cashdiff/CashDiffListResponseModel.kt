package com.syvitro.inventoryreporter.repo.model.cashdiff

import com.google.gson.annotations.SerializedName

/**
 * Cash Difference Data response model
 */
class CashDiffListResponseModel(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("Data")
    val mData: List<CashDiffData>? = null,
    @SerializedName("IsException")
    val mIsException: Boolean? = null,
    @SerializedName("Message")
    val mMessage: String? = null,
    @SerializedName("Status")
    val mStatus: Boolean? = null
)
