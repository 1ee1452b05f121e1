/*
 * Models one inventory group of a sales report, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel writes six scalar fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the entry point Android
 * calls to rebuild instances.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GroupSale(
    @SerializedName("id")
    var mid: String? = null,
    @SerializedName("Children")
    val mChildren: List<Child>? = null,
    @SerializedName("inv_grup_id")
    val mInvGrupId: Long? = null,
    @SerializedName("inv_grup_name")
    val mInvGrupName: String? = null,
    @SerializedName("inventory_total")
    val mInventoryTotal: Long? = null,
    @SerializedName("IsSearched")
    val mIsSearched: Boolean? = null,
    @SerializedName("prnt_inv_grup_id")
    val mPrntInvGrupId: Any? = null,
    @SerializedName("prnt_inv_grup_name")
    val mPrntInvGrupName: Any? = null,
    @SerializedName("sale_total")
    val mSaleTotal: Long? = null,
    @SerializedName("Sales")
    val mSales: List<Sale>? = null
) : Parcelable {
    /**
     * Reads must match the order used in writeToParcel. Children, both prnt fields and Sales are
     * never written, so they come back as null. A value that is not a Long or Boolean also becomes
     * null through the as? casts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        null
    )

    /**
     * writeValue stores a type tag alongside the value, which lets a null Long or Boolean survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mid)
        parcel.writeValue(mInvGrupId)
        parcel.writeString(mInvGrupName)
        parcel.writeValue(mInventoryTotal)
        parcel.writeValue(mIsSearched)
        parcel.writeValue(mSaleTotal)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds GroupSale instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GroupSale> {
        override fun createFromParcel(parcel: Parcel): GroupSale {
            return GroupSale(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then
         * populates.
         */
        override fun newArray(size: Int): Array<GroupSale?> {
            return arrayOfNulls(size)
        }
    }
}
