/*
 * Carries one branch row between screens as a Parcel; Gson fills it from the keys named in
 * @SerializedName. The Parcel constructor reads the four values in the order writeToParcel writes
 * them, so a change to one side must be made on the other.
 */
package com.syvitro.inventoryreporter.repo.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One branch and its sales amount for the selected dates. It travels as a navigation argument.
 */
data class Branch(
    @SerializedName("BrnchID")
    val mBrnchID: Long? = null,
    @SerializedName("BrnchName")
    val mBrnchName: String? = null,
    @SerializedName("Amount")
    val mAmount: Long? = null,
    @SerializedName("IsRestaurant")
    val mIsRestaurant: Boolean? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field is nullable, so each non-string goes through writeValue, which records null
        // as well as a value. For example, a missing BrnchID reads back as null rather than 0.
        parcel.writeValue(mBrnchID)
        parcel.writeString(mBrnchName)
        parcel.writeValue(mAmount)
        parcel.writeValue(mIsRestaurant)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            return Branch(parcel)
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
