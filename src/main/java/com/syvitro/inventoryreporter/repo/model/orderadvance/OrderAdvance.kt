/*
 * Holds one order-advance record that Gson fills from JSON keys, and lets it travel as an Android
 * Parcelable. writeToParcel stores only the eight String and Long fields, and the Parcel
 * constructor reads them back in the same order. The six Any-typed fields are never written, so a
 * copy rebuilt from a Parcel always has them null.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderAdvance(
    @field:SerializedName("\$id") var mid: String? = null,
    @field:SerializedName("AdvanceAmount") val mAdvanceAmount: Long? = null,
    @field:SerializedName("BrnchID") val mBrnchID: Any? = null,
    @field:SerializedName("CustomerName") val mCustomerName: String? = null,
    @field:SerializedName("Date") val mDate: String? = null,
    @field:SerializedName("DueDate") val mDueDate: String? = null,
    @field:SerializedName("FromDate") val mFromDate: Any? = null,
    @field:SerializedName("Mode") val mMode: Any? = null,
    @field:SerializedName("OrderId") val mOrderId: Long? = null,
    @field:SerializedName("OrderNo") val mOrderNo: Long? = null,
    @field:SerializedName("SessionId") val mSessionId: Any? = null,
    @field:SerializedName("ToDate") val mToDate: Any? = null,
    @field:SerializedName("TotalAmount") val mTotalAmount: Long? = null,
    @field:SerializedName("UserID") val mUserID: Any? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. readValue keeps a boxed null, so
     * an absent AdvanceAmount comes back null rather than 0. The literal nulls fill the Any-typed
     * positions that were never written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        null,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        null
    ) {
    }

    /**
     * The order here must stay in step with the Parcel constructor. Adding or reordering a field
     * means changing both, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeValue(mAdvanceAmount)
        parcel.writeString(mCustomerName)
        parcel.writeString(mDate)
        parcel.writeString(mDueDate)
        parcel.writeValue(mOrderId)
        parcel.writeValue(mOrderNo)
        parcel.writeValue(mTotalAmount)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by that exact name, so renaming this companion
     * breaks unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderAdvance> {
        override fun createFromParcel(parcel: Parcel): OrderAdvance {
            return OrderAdvance(parcel)
        }

        override fun newArray(size: Int): Array<OrderAdvance?> {
            return arrayOfNulls(size)
        }
    }
}
