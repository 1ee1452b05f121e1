package com.syvitro.inventoryreporter.repo.model.cashdiffreport

import com.google.gson.annotations.SerializedName

/**
 * Cash Difference response model
 */
data class Data(
    @SerializedName("\$id")
    var `m$id`: String? = null,
    @SerializedName("Branch")
    val mBranch: Any? = null,
    @SerializedName("CashDifference")
    val mCashDifference: List<CashDiffDetailResponseModel>? = null
)
