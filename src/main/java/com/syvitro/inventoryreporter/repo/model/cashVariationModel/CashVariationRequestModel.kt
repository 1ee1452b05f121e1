/*
 * Request naming a branch and a date range; each date defaults to the moment the object is built.
 */
package com.syvitro.inventoryreporter.repo.model.cashVariationModel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CashVariationRequestModel(
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,

    @SerializedName("FromDate")
    val fromDate: Date? = Date(),
    @SerializedName("ToDate")
    val toDate: Date? = Date()

)
