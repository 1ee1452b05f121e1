/*
 * A dashboard tile with its menu type and drawables, made Parcelable by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.syvitro.inventoryreporter.repo.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * A dashboard tile. id is the menu type value; it travels as a navigation argument.
 */
data class DashboardMenuModel(
    val id: String?,
    val name: String,
    @DrawableRes val background: Int,
    @DrawableRes val icon: Int
) : Parcelable {

    /**
     * Each value string is the same as its constant name.
     */
    enum class MenuType(val value: String) {
        SALES("SALES"),
        DAMAGE("DAMAGE"),
        CASH_DIFFERENCE("CASH_DIFFERENCE"),
        CASH_BOOK("CASH_BOOK"),
        PROFIT_SUMMARY("PROFIT_SUMMARY")
    }

    /**
     * A null name is read back as an empty string, because name is non-null. A null id stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * If this order changes, the Parcel constructor must change the same way, or fields shift into
     * one another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(background)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardMenuModel> {
        override fun createFromParcel(parcel: Parcel): DashboardMenuModel {
            return DashboardMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<DashboardMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
