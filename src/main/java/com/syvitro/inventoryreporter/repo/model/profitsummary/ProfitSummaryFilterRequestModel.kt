/*
 * Gson request body that filters a profit summary by branch, user and date range.
 */
package com.syvitro.inventoryreporter.repo.model.profitsummary

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both dates default to construction time, so unless set the range is empty.
 */
data class ProfitSummaryFilterRequestModel(
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("FromDate")
    val fromDate: Date? = Date(),
    @SerializedName("ToDate")
    val toDate: Date? = Date(),
    @SerializedName("UserId")
    val userId: Long? = 0
)
