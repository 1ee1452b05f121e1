/*
 * Sales list request body: session, user id and a date range, with both dates sent as strings.
 */
package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

data class SalesListRequestModel(
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("fromDate")
    val fromDate: String? = null,
    @SerializedName("toDate")
    val toDate: String? = null,
    @SerializedName("UserID")
    val userId: Long? = null
)
