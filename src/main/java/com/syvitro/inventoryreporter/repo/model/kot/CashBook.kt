/*
 * Wraps one Gson-read response that holds branch, default, group and voucher lists and an untyped
 * Error value.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so null elements can still reach the VoucherCommonData and
 * VoucherDetail lists.
 */
class CashBook(

        @SerializedName("\$id")
        var `m$id`: String? = null,

        @SerializedName("Branches")
        val mBranches: List<Branch?>? = null,

        @SerializedName("DefaultData")
        val mDefaultData: List<DefaultDatum?>? = null,

        @SerializedName("Error")
        val mError: Any? = null,

        @SerializedName("Group")
        val mGroup: List<Group?>? = null,

        @SerializedName("VoucherCommonData")
        val mVoucherCommonData: List<VoucherCommonDatum>? = null,

        @SerializedName("VoucherDetail")
        val mVoucherDetail: List<VoucherDetail>? = null)
