/*
 * Holds one ledger report, read from JSON by Gson using the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor (reached through CREATOR) reads them back in that same order,
 * so any change to one list must be made to the other. Nullable numbers go through writeValue,
 * dates through writeSerializable and text through writeString, and each of these keeps a null as
 * null.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The opening, closing and type fields are var so they can be changed after construction. Opening
 * and closing default to 0.0 only when the Kotlin call leaves them out.
 */
data class LedgerModel (
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("LedgerId") val ledgerId: Long? = null,
    @SerializedName("FinyearId") val finyearId: Long? = null,
    @SerializedName("BranchId") val branchId: Long? = null,
    @SerializedName("FromDate") val fromDate: Date? = null,
    @SerializedName("ToDate") val toDate: Date? = null,
    @SerializedName("Mode") val mode: String? = null,
    @SerializedName("Opening") var opening: Double? = 0.0,
    @SerializedName("Closing") var closing: Double? = 0.0,
    @SerializedName("OpeningType") var openingType: String? = null,
    @SerializedName("ClosingType") var closingType: String? = null,
    @SerializedName("OpeningTypeColour") val openingTypeColour: String? = null,
    @SerializedName("ClosingTypeColour") val closingTypeColour: String? = null,
    @SerializedName("OpeningAmountColour") val openingAmountColour: String? = null,
    @SerializedName("ClosingAmountColour") val closingAmountColour: String? = null,
    @SerializedName("LedgerName") val ledgerName: String? = null,
    @SerializedName("DetailList") val detailList: List<DetailListModel>? = null
) : Parcelable {

    // The detail list is read back last, as writeToParcel writes it.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readSerializable() as? Date,
        parcel.readSerializable() as? Date,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(DetailListModel::class.java.classLoader) as? List<DetailListModel>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeString(message)
        parcel.writeValue(ledgerId)
        parcel.writeValue(finyearId)
        parcel.writeValue(branchId)
        // writeSerializable stores the whole Date, and a null date comes back as null through the
        // as? cast.
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
        parcel.writeString(mode)
        // writeValue stores the boxed Double with a type tag. So an opening of null is read back
        // as null, not as the 0.0 default, and 12.5 comes back as 12.5.
        parcel.writeValue(opening)
        parcel.writeValue(closing)
        parcel.writeString(openingType)
        parcel.writeString(closingType)
        parcel.writeString(openingTypeColour)
        parcel.writeString(closingTypeColour)
        parcel.writeString(openingAmountColour)
        parcel.writeString(closingAmountColour)
        parcel.writeString(ledgerName)
        // writeList writes the size and then each element through writeValue, so every
        // DetailListModel must be a type Parcel can write. A null list is read back as null.
        parcel.writeList(detailList)
    }

    /**
     * The name CREATOR lets Android find the static field it uses to rebuild single instances and
     * arrays of this class.
     */
    companion object CREATOR : Parcelable.Creator<LedgerModel> {
        override fun createFromParcel(parcel: Parcel): LedgerModel {
            return LedgerModel(parcel)
        }

        override fun newArray(size: Int): Array<LedgerModel?> {
            return arrayOfNulls(size)
        }
    }

}
