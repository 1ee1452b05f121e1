/*
 * Request body for the damage branch list, sending a session id, a date range as strings and a
 * user id that defaults to 0 rather than null.
 */
package com.syvitro.inventoryreporter.repo.model.damage

import com.google.gson.annotations.SerializedName

data class DamageBranchListDataRequestModel(
        @SerializedName("SessionId")
        var sessionId: String? = null,
        @SerializedName("fromDate")
        var fromDate: String? = null,
        @SerializedName("toDate")
        var toDate: String? = null,
        @SerializedName("UserID")
        var userId: Long? = 0,
)
