/*
 * Describes one sundry creditor ledger row with its balances and totals, filled by Gson from the
 * serialized keys and passed between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must use the same field order, because the parcel carries no names. Nullable
 * numbers go through writeValue and readValue so that a null written is read back as null rather
 * than zero.
 */
package com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SundryCreditors(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("BillDate")
    val billDate: Date? = Date(),
    @SerializedName("CreatedDate")
    val createdDate: Date? = Date(),
    @SerializedName("LedgerId")
    val ledgerId: Long? = 0,
    @SerializedName("LedgerName")
    val ledgerName: String? = null,
    @SerializedName("OutstandingBalance")
    val outstandingBalance: Long? = 0,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("TotalOrderAmount")
    val totalOrderAmount: Double? = 0.0,
    @SerializedName("TotalSalesAmount")
    val totalSalesAmount: Double? = 0.0,
    @SerializedName("TotalPurchaseAmount")
    val totalPurchaseAmount:Double? = 0.0,
    @SerializedName("BrnchId")
    val brnchID:Long? = 0
) : Parcelable {
    // The dates are not written to the parcel, so they read back as null.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        null,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * Writes nine values in the constructor's read order, so a field added here needs a matching
     * read at the same position or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(ledgerId)
        parcel.writeString(ledgerName)
        parcel.writeValue(outstandingBalance)
        parcel.writeString(status)
        parcel.writeValue(totalOrderAmount)
        parcel.writeValue(totalSalesAmount)
        parcel.writeValue(totalPurchaseAmount)
        parcel.writeValue(brnchID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild objects from a parcel; newArray returns an array of the
     * requested size with every slot null, for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<SundryCreditors> {
        override fun createFromParcel(parcel: Parcel): SundryCreditors {
            return SundryCreditors(parcel)
        }

        override fun newArray(size: Int): Array<SundryCreditors?> {
            return arrayOfNulls(size)
        }
    }
}
