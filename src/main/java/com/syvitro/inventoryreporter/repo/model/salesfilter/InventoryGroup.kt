/*
 * Holds one inventory group read from JSON by Gson under the serialized keys, and lets it travel
 * between Android components as a Parcelable. The parcel constructor reads the four fields back in
 * the same order writeToParcel writes them, and Android calls CREATOR to rebuild instances.
 */
package com.syvitro.inventoryreporter.repo.model.salesfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InventoryGroup (
        @SerializedName("\$id")
        var mid :String?=null,
        @SerializedName("inv_grup_code")
        val mInvGrupCode: String? =null,
        @SerializedName("inv_grup_id")
        val mInvGrupId:Long?=null,
        @SerializedName("inv_grup_name")
        val mInvGrupName :String?=null):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeString(mInvGrupCode)
        // writeValue, unlike a primitive write, keeps a null id, which matches the readValue cast
        // in the constructor.
        parcel.writeValue(mInvGrupId)
        parcel.writeString(mInvGrupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryGroup> {
        override fun createFromParcel(parcel: Parcel): InventoryGroup {
            return InventoryGroup(parcel)
        }

        override fun newArray(size: Int): Array<InventoryGroup?> {
            return arrayOfNulls(size)
        }
    }
}
