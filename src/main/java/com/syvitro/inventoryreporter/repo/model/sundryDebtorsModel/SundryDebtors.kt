/*
 * Holds one sundry-debtor ledger row that Gson maps from JSON through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order. The two dates are not carried.
 */
package com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SundryDebtors(
    @SerializedName("id")
    val id: Long? = 0L,

    @SerializedName("BillDate")
    val billDate: Date? = Date(),

    @SerializedName("CreatedDate")
    val createdDate: Date? = Date(),

    @SerializedName("LedgerId")
    val ledgerId: Long? = 0L,

    @SerializedName("LedgerName")
    val ledgerName: String? = null,

    @SerializedName("OutstandingBalance")
    val outstandingBalance: Long? = 0L,

    @SerializedName("Status")
    val status: String? = null,

    @SerializedName("TotalOrderAmount")
    val totalOrderAmount: Double? = 0.0,

    @SerializedName("TotalSalesAmount")
    val totalSalesAmount: Double? = 0.0,
    @SerializedName("BrnchId")
    val brnchID: Long? = 0L,

    ) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them: id, ledgerId, ledgerName,
     * outstandingBalance, status, totalOrderAmount, totalSalesAmount, brnchID. billDate and
     * createdDate get an explicit null, so their Date() defaults do not apply and both are null
     * after unparceling.
     */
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
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * writeValue records null Long and Double values, so the constructor's safe casts return them
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(ledgerId)
        parcel.writeString(ledgerName)
        parcel.writeValue(outstandingBalance)
        parcel.writeString(status)
        parcel.writeValue(totalOrderAmount)
        parcel.writeValue(totalSalesAmount)
        parcel.writeValue(brnchID)
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SundryDebtors> {
        override fun createFromParcel(parcel: Parcel): SundryDebtors {
            return SundryDebtors(parcel)
        }

        override fun newArray(size: Int): Array<SundryDebtors?> {
            return arrayOfNulls(size)
        }
    }
}
