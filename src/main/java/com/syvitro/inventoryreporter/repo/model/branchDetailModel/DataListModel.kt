/*
 * Holds one row of a branch detail list, filled by Gson from JSON and made Parcelable, so it can
 * be written into a Parcel and rebuilt from it through CREATOR.
 */
package com.syvitro.inventoryreporter.repo.model.branchDetailModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact case, so "id" and "Id" fill id and ledgerId separately; amount is
 * typed Any, so it keeps whatever value type Gson produced.
 */
data class DataListModel(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Header")
    val header: String? = null,
    @SerializedName("Amount")
    var amount: Any? = null,
    @SerializedName("Operation")
    val operation: Int? = null,

    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("Id")
    val ledgerId: Long? = null
) : Parcelable {
    // The amount is not written to the parcel, so it reads back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * Must write fields in the same order the Parcel constructor reads them; writeValue tags each
     * value, so a null Int or Long reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(header)
        parcel.writeValue(operation)
        parcel.writeValue(id)
        parcel.writeValue(ledgerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelable objects through a static field named CREATOR, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<DataListModel> {
        override fun createFromParcel(parcel: Parcel): DataListModel {
            return DataListModel(parcel)
        }

        override fun newArray(size: Int): Array<DataListModel?> {
            return arrayOfNulls(size)
        }
    }


}
