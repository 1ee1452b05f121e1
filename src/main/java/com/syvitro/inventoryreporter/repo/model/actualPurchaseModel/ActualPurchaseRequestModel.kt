/*
 * Holds a branch id and a from/to date range, which Gson writes out under the capitalized JSON
 * keys.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseModel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ActualPurchaseRequestModel(

    @SerializedName("BrnchID"  ) val brnchID  : Long?     = 0,
    @SerializedName("FromDate" ) val fromDate : Date?     = Date(),
    @SerializedName("ToDate"   ) val toDate   : Date?     = Date()
)
