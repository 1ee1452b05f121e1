/*
 * Carries one receipt line between screens by flattening it into a Parcel and rebuilding it.
 * writeToParcel and the Parcel constructor must visit the seven fields in the same order, and
 * CREATOR is the entry Android uses to read it back.
 */
package com.syvitro.inventoryreporter.repo.model.daybook

import android.os.Parcel
import android.os.Parcelable

/**
 * One receipt voucher line of a day book. It travels as a navigation argument.
 */
data class ReceiptModel(
    val name: String,
    val vouTypNam: String,
    val amount: Double,
    val isChecked: Boolean,
    val desc: String?,
    val mBrnchId: Long? = null,
    val mFaLedgerId: Long? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(vouTypNam)
        parcel.writeDouble(amount)
        // Stored as one byte: true is written as 1 and false as 0, and any non-zero byte reads
        // back as true.
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeString(desc)
        // writeValue tags each value with its type, so a null id survives the trip and reads back
        // as null.
        parcel.writeValue(mBrnchId)
        parcel.writeValue(mFaLedgerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptModel {
            return ReceiptModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
