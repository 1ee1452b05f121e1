/*
 * Models one branch entry that Gson reads from JSON, and makes it Parcelable. CREATOR rebuilds an
 * instance through the Parcel constructor, which must read fields in the same order that
 * writeToParcel writes them.
 */
package com.syvitro.inventoryreporter.repo.model.salesfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then leaves
 * mIsSelected as "false" when IsSelected is absent from the JSON.
 */
data class Branch(
    @SerializedName("\$id")
    var mid: String? = null,

    @SerializedName("BrnchCode")
    val mBrnchCode: Any? = null,

    @SerializedName("BrnchID")
    val mBrnchID: Long? = null,

    @SerializedName("brnch_id")
    val mBrnchId: Long? = null,

    @SerializedName("brnch_nam")
    val mBrnchNam: String? = null,

    @SerializedName("BrnchName")
    val mBrnchName: String? = null,

    @SerializedName("IsSelected")
    val mIsSelected: String? = "false",

    @SerializedName("SessionId")
    val mSessionId: Any? = null

    ) : Parcelable {

    // mBrnchCode is not written to the parcel, so it reads back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // mBrnchCode and mSessionId are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reads must mirror this order exactly: inserting, dropping or reordering a write shifts
        // every later read in the Parcel constructor.
        parcel.writeString(mid)
        // writeValue records the type, so a null Long comes back as null through readValue and the
        // as? Long cast.
        parcel.writeValue(mBrnchID);
        parcel.writeValue(mBrnchId);
        parcel.writeString(mBrnchNam);
        parcel.writeString(mBrnchName);
        // A null written here reads back as null, not the "false" default, because the constructor
        // passes the read value explicitly.
        parcel.writeString(mIsSelected);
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
