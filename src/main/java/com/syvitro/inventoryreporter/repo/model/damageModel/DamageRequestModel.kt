/*
 * Request body for damage reports, holding a from and to date range and a branch id, with mutable
 * fields so callers can fill them after construction.
 */
package com.syvitro.inventoryreporter.repo.model.damageModel

import com.google.gson.annotations.SerializedName

data class DamageRequestModel(
    @SerializedName("FromDate")
    var fromDate: String? = null,
    @SerializedName("ToDate")
    var toDate: String? = null,
    @SerializedName("BrnchID")
    var branchId: Long? = null
)
