/*
 * A list placeholder row, made Parcelable by hand. The companion builds a fresh one-row list
 * holding a default row that adapters show when there is no data.
 */
package com.syvitro.inventoryreporter.repo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.syvitro.inventoryreporter.R

/**
 * The row a list shows when it has no data.
 */
data class EmptyStateModel(
    val title: String? = null,
    val message: String? = null,
    @DrawableRes val icon: Int = R.drawable.ic_attention_24dp
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. Title and message may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyStateModel> {
        override fun createFromParcel(parcel: Parcel): EmptyStateModel {
            return EmptyStateModel(parcel)
        }

        override fun newArray(size: Int): Array<EmptyStateModel?> {
            return arrayOfNulls(size)
        }

        /**
         * A new list each time, since adapters remove from the list they hold.
         */
        fun getEmptyDataModels(): ArrayList<Any> = arrayListOf(EmptyStateModel("No data", "No records found"))

        /**
         * A property view of getEmptyDataModels, so each read builds a new list instead of sharing
         * one. The JvmName stops its Java getter from clashing with that function.
         */
        val emptyDataModels: ArrayList<Any>
            @JvmName("emptyDataModelsValue") get() = getEmptyDataModels()
    }
}
