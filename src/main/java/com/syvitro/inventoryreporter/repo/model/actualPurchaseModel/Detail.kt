/*
 * One supplier row of the actual purchase report, made Parcelable by hand. writeValue and
 * readValue carry a type marker, so a null Long or Double reads back as null.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One supplier's purchases in the actual purchase report. It travels as a navigation argument.
 */
data class Detail(
    @SerializedName("BrnchId") val brnchId: Long? = null,
    @SerializedName("LedgerId") val ledgerId: Long? = null,
    @SerializedName("LedgerName") val ledgerName: String? = null,
    @SerializedName("TotalVal") val totalVal: Double? = null
) : Parcelable {

    /**
     * The as? casts turn any value that is not a Long or Double into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(brnchId)
        parcel.writeValue(ledgerId)
        parcel.writeString(ledgerName)
        parcel.writeValue(totalVal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
