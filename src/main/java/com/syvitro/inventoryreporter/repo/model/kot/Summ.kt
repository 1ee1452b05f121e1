/*
 * Gson fills one Summ for each element of a summary JSON array, using the same annotation-keyed,
 * all-default construction, so keys missing from the payload stay null.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so Credit, Opening and Purchase must keep their capitals.
 * brnch_id is read as a Long, so a fractional value there fails the parse instead of being
 * truncated.
 */
class Summ(
    @SerializedName("\$id") var `m$id`: String? = null,
    @SerializedName("brnch_code") val mBrnchCode: String? = null,
    @SerializedName("brnch_code1") val mBrnchCode1: String? = null,
    @SerializedName("brnch_id") val mBrnchId: Long? = null,
    @SerializedName("cash_diff_cc_amt") val mCashDiffCcAmt: Any? = null,
    @SerializedName("cashbalance") val mCashbalance: Double? = null,
    @SerializedName("cashdiff") val mCashdiff: Any? = null,
    @SerializedName("Credit") val mCredit: Double? = null,
    @SerializedName("damage") val mDamage: Any? = null,
    @SerializedName("discount") val mDiscount: Double? = null,
    @SerializedName("maxtime") val mMaxtime: String? = null,
    @SerializedName("Opening") val mOpening: Any? = null,
    @SerializedName("production") val mProduction: Any? = null,
    @SerializedName("Purchase") val mPurchase: Any? = null,
    @SerializedName("sales") val mSales: Double? = null,
    @SerializedName("timdiff") val mTimdiff: Any? = null,
    @SerializedName("totorder") val mTotorder: Any? = null
)
