/*
 * Maps one cash-difference record from JSON through Gson and makes it Parcelable. Only five fields
 * cross a parcel: id, branch id, branch code, cash-difference amount and closing time. Every field
 * typed Any? is left out and comes back as null. The parcel constructor reads those five fields in
 * exactly the order that writeToParcel writes them.
 */
package com.syvitro.inventoryreporter.repo.model.cashdiff

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashDiffData(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("bal_cash")
    val mBalCash: Any? = null,
    @SerializedName("branch_id")
    val mBranchId: Long? = null,
    @SerializedName("brnch_code")
    val mBrnchCode: String? = null,
    @SerializedName("cancel_bill_amt")
    val mCancelBillAmt: Any? = null,
    @SerializedName("cash_diff_cc_amt")
    val mCashDiffCcAmt: Double? = null,
    @SerializedName("closngTime")
    val mClosngTime: String? = null,
    @SerializedName("computer")
    val mComputer: Any? = null,
    @SerializedName("lst_bill_no")
    val mLstBillNo: Any? = null,
    @SerializedName("lst_sale_tot")
    val mLstSaleTot: Any? = null,
    @SerializedName("Opening")
    val mOpening: Any? = null,
    @SerializedName("phy_cash")
    val mPhyCash: Any? = null,
    @SerializedName("pymt")
    val mPymt: Any? = null,
    @SerializedName("rcpt")
    val mRcpt: Any? = null,
    @SerializedName("usr_nam")
    val mUsrNam: Any? = null
) : Parcelable {
    /**
     * Arguments go by position. The two literal nulls fill mBalCash and mCancelBillAmt, and
     * mComputer through mUsrNam fall back to their null defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        null,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )

    /**
     * If this order changes without the same change in the parcel constructor, each value is read
     * into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeValue(mBranchId)
        parcel.writeString(mBrnchCode)
        parcel.writeValue(mCashDiffCcAmt)
        parcel.writeString(mClosngTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashDiffData> {
        override fun createFromParcel(parcel: Parcel): CashDiffData {
            return CashDiffData(parcel)
        }

        override fun newArray(size: Int): Array<CashDiffData?> {
            return arrayOfNulls(size)
        }
    }
}
