/*
 * Gson-mapped day book query, carrying a session wrapper, branch, selected date, date range,
 * ledger, voucher, navigation and show-all values, several of them untyped.
 */
package com.syvitro.inventoryreporter.repo.model.daybook

import com.google.gson.annotations.SerializedName

/**
 * All properties are private with no accessors, so values are set only through the constructor or
 * copy() and Gson reads them by reflection; the Any-typed fields accept whatever the caller
 * passes.
 */
data class DayBookRequestDataModel(
    @SerializedName("BSD")
    private var mBSD: BSD? = null,
    @SerializedName("IsShowAll")
    private val mIsShowAll: String? = null,
    @SerializedName("LFromDate")
    private val mLFromDate: Any? = null,
    @SerializedName("NavgationL")
    private val mNavgationL: Any? = null,
    @SerializedName("RdoArgs")
    private val mRdoArgs: String? = null,
    @SerializedName("SelectedBrnch")
    private val mSelectedBrnch: Long? = null,
    @SerializedName("SelectedDate")
    private val mSelectedDate: String? = null,
    @SerializedName("SelectedLedger")
    private val mSelectedLedger: Any? = null,
    @SerializedName("SelectedVoucher")
    private val mSelectedVoucher: Any? = null,
    @SerializedName("ToDate")
    private val mToDate: Any? = null
)
