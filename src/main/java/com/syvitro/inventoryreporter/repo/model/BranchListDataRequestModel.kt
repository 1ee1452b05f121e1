/*
 * Request body for the branch list. The date property is sent under the JSON key fromDate.
 */
package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

data class BranchListDataRequestModel(
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("fromDate")
    val date: String? = null,
    @SerializedName("UserID")
    val userId: Long? = null
)
