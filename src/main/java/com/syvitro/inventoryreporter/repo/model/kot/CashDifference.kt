/*
 * Holds a cash summary row read by Gson. Amounts are Double, rcpt and pymt are Long, and branch
 * code, user, closing time and last bill number are strings.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Here the $id key maps to a property named mid without backticks, while the other models use
 * backticks. Because rcpt and pymt are Long, a fractional JSON number such as 12.5 makes Gson
 * throw and does not round.
 */
class CashDifference(

        @SerializedName("\$id")
        var mid: String? = null,

        @SerializedName("bal_cash")
        val mBalCash: Double? = null,

        @SerializedName("branch_id")
        val mBranchId: Long? = null,

        @SerializedName("brnch_code")
        val mBrnchCode: String? = null,

        @SerializedName("cancel_bill_amt")
        val mCancelBillAmt: Double? = null,

        @SerializedName("cash_diff_cc_amt")
        val mCashDiffCcAmt: Double? = null,

        @SerializedName("closngTime")
        val mClosngTime: String? = null,

        @SerializedName("computer")
        val mComputer: Double? = null,

        @SerializedName("lst_bill_no")
        val mLstBillNo: String? = null,

        @SerializedName("lst_sale_tot")
        val mLstSaleTot: Double? = null,

        @SerializedName("Opening")
        val mOpening: Double? = null,

        @SerializedName("phy_cash")
        val mPhyCash: Double? = null,

        @SerializedName("pymt")
        val mPymt: Long? = null,

        @SerializedName("rcpt")
        val mRcpt: Long? = null,

        @SerializedName("usr_nam")
        val mUsrNam: String? = null)
