/*
 * Holds the branch, user, mode and date range that Gson serializes under the SerializedName keys.
 * fromDate and toDate are mutable and default to the creation time.
 */
package com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SundryDebtorsRequestModel(
    @SerializedName("BrnchID")
    val brnchID: Long? = 0L,
    @SerializedName("FromDate")
    var fromDate: Date? = Date(),
    @SerializedName("Mode")
    val mode: String? = null,
    @SerializedName("ToDate")
    var toDate: Date? = Date(),
    @SerializedName("UserId")
    val userId: Long? = 0L
)
