/*
 * Carries one branch's gross profit figures, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. A Parcel stores no field names, so the Parcel constructor and
 * writeToParcel must handle the five fields in the same order with matching calls. CREATOR
 * rebuilds instances through that constructor.
 */
package com.syvitro.inventoryreporter.repo.model.profitSummaryModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfitSummaryBranch(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("BrnchName")
    val brnchName: String? = null,
    @SerializedName("GrossProfit")
    val grossProfit: Long? = 0,
    @SerializedName("GrossProfitPer")
    val grossProfitPer: Double? = 0.0
) : Parcelable {
    /**
     * writeValue tags each value with its type, so a written null reads back as null and the safe
     * casts keep it null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(brnchID)
        parcel.writeString(brnchName)
        parcel.writeValue(grossProfit)
        parcel.writeValue(grossProfitPer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfitSummaryBranch> {
        override fun createFromParcel(parcel: Parcel): ProfitSummaryBranch {
            return ProfitSummaryBranch(parcel)
        }

        override fun newArray(size: Int): Array<ProfitSummaryBranch?> {
            return arrayOfNulls(size)
        }
    }
}
