/*
 * Holds one named damage total with its branch id, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes id, name, total and branch id in that
 * order, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.syvitro.inventoryreporter.repo.model.damage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DamageData(
        @SerializedName("\$id")
        var mid: String? = null,
        @SerializedName("Name")
        val mName: String? = null,
        @SerializedName("Total")
        val mTotal: Double? = null,
        @SerializedName("BranchID")
        val mBranchID: Long? = null,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeString(mName)
        parcel.writeValue(mTotal)
        parcel.writeValue(mBranchID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageData> {
        override fun createFromParcel(parcel: Parcel): DamageData {
            return DamageData(parcel)
        }

        override fun newArray(size: Int): Array<DamageData?> {
            return arrayOfNulls(size)
        }
    }
}
