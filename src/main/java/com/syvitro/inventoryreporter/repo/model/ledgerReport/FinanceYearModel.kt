/*
 * Holds a financial year parsed from JSON with the same keys as CurrentYearModel, and also
 * implements Parcelable.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FinanceYearModel(
    @SerializedName("FinYearId") val finyearId: Long? = null,
    @SerializedName("IsdefaultYear") val isdefaultYear: String? = null,
    @SerializedName("FromDate") val fromDate: Date? = null,
    @SerializedName("ToDate") val toDate: Date? = null,
    @SerializedName("FinYear") val finYear: String? = null
) : Parcelable {
    /**
     * Must read the fields in the same order that writeToParcel writes them. The id goes through
     * readValue/writeValue so that a null Long still round-trips.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(finyearId)
        parcel.writeString(isdefaultYear)
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
        parcel.writeString(finYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FinanceYearModel> {
        override fun createFromParcel(parcel: Parcel): FinanceYearModel {
            return FinanceYearModel(parcel)
        }

        override fun newArray(size: Int): Array<FinanceYearModel?> {
            return arrayOfNulls(size)
        }
    }
}
