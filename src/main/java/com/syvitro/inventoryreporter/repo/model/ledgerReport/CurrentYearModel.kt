/*
 * Gson maps the five capitalised JSON keys onto nullable properties, and the data class compares
 * instances by all five values.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CurrentYearModel(
    @SerializedName("FinYearId") val finyearId: Long? = null,
    @SerializedName("IsdefaultYear") val isdefaultYear: String? = null,
    @SerializedName("FromDate") val fromDate: Date? = null,
    @SerializedName("ToDate") val toDate: Date? = null,
    @SerializedName("FinYear") val finYear: String? = null
)
