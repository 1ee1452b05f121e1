/*
 * Gson-mapped day book reply, holding an error value, voucher detail rows and common voucher data.
 */
package com.syvitro.inventoryreporter.repo.model.daybook

import com.google.gson.annotations.SerializedName
import com.syvitro.inventoryreporter.repo.model.kot.VoucherCommonData

/**
 * The JSON key $id is escaped so Kotlin reads it as literal text rather than a string template.
 */
data class Data(
    @SerializedName("\$id")
    val mid: String? = null,
    @SerializedName("Error")
    val mError: Any? = null,
    @SerializedName("VoucherDetail")
    val mVoucherDetail: List<VoucherDetail>? = null,
    @SerializedName("VoucherCommonData")
    val mVoucherCommonData: List<VoucherCommonData>? = null
)
