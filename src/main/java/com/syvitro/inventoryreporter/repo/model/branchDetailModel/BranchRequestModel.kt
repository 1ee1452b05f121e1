/*
 * Request body for branch detail: user, session, branch id and a date range sent as strings.
 * branchId is sent as BrnchID.
 */
package com.syvitro.inventoryreporter.repo.model.branchDetailModel

import com.google.gson.annotations.SerializedName

data class BranchRequestModel(
    @SerializedName("UserId")
    val userId: Long? = null,
    @SerializedName("FromDate")
    val fromDate: String? = null,
    @SerializedName("ToDate")
    val toDate: String? = null,
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("BrnchID")
    val branchId: Long? = null
)
