/*
 * Gson request body that nests a BSD session holder beside a branch id and a selected date string.
 */
package com.syvitro.inventoryreporter.repo.model.cashdiffreport

import com.google.gson.annotations.SerializedName

data class CashDiffReportRequestModel(
    @SerializedName("BSD")
    var mBSD: BSD? = null,
    @SerializedName("BrnchID")
    val mBrnchID: Long? = null,
    @SerializedName("SelDate")
    val mSelDate: String? = null
)
