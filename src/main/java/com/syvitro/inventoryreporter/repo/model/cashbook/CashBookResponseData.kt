/*
 * Holds one cash-book row mapped by Gson from JSON keys and makes it Parcelable. The parcel
 * constructor must read fields in the same order that writeToParcel writes them. The cash date is
 * typed Any? and is never written, so a copy rebuilt from a parcel always has it null.
 */
package com.syvitro.inventoryreporter.repo.model.cashbook

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashBookResponseData(
    @SerializedName("\$id")
    var mid: String? = null,
    @SerializedName("brnch_code")
    val mBrnchCode: String? = null,
    @SerializedName("cash_book_amt")
    val mCashBookAmt: Double? = null,
    @SerializedName("cash_date")
    val mCashDate: Any? = null,
    @SerializedName("brnch_id")
    val mBranchId: Long? = null,

) : Parcelable {
    /**
     * Reads the id, branch code, amount and branch id in writeToParcel's order, and passes null
     * for the cash date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeString(mBrnchCode)
        // writeValue tags each number with its type, so a null amount or branch id reads back as
        // null rather than zero.
        parcel.writeValue(mCashBookAmt)
        parcel.writeValue(mBranchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashBookResponseData> {
        override fun createFromParcel(parcel: Parcel): CashBookResponseData {
            return CashBookResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CashBookResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
