/*
 * Models one node of a sale report tree read from JSON by Gson: an inventory group, its parent
 * group, and inventory and sale totals, with further Child nodes nested beneath. It is Parcelable,
 * and writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Child(
	@SerializedName("id") var mid: String? = null,
	@SerializedName("Children") val mChildren: List<Child>? = null,
	@SerializedName("inv_grup_id") val mInvGrupId: Long? = null,
	@SerializedName("inv_grup_name") val mInvGrupName: String? = null,
	@SerializedName("inventory_total") val mInventoryTotal: Long? = null,
	@SerializedName("IsSearched") val mIsSearched: Boolean? = null,
	@SerializedName("prnt_inv_grup_id") val mPrntInvGrupId: Long? = null,
	@SerializedName("prnt_inv_grup_name") val mPrntInvGrupName: String? = null,
	@SerializedName("sale_total") val mSaleTotal: Long? = null,
	@SerializedName("Sales") val mSales: List<Sale>? = null
) :
	Parcelable {
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. readValue returns boxed
	 * objects, so the safe casts turn a written null back into null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.createTypedArrayList(CREATOR),
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Long::class.java.classLoader) as? Long,
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long,
		null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(mid)
		// Pairs with createTypedArrayList(CREATOR) in the constructor, so nested children are
		// written and rebuilt recursively through these same methods.
		parcel.writeTypedList(mChildren)
		parcel.writeValue(mInvGrupId)
		parcel.writeString(mInvGrupName)
		parcel.writeValue(mInventoryTotal)
		parcel.writeValue(mIsSearched)
		parcel.writeValue(mPrntInvGrupId)
		parcel.writeString(mPrntInvGrupName)
		parcel.writeValue(mSaleTotal)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Child> {
		override fun createFromParcel(parcel: Parcel): Child {
			return Child(parcel)
		}

		override fun newArray(size: Int): Array<Child?> {
			return arrayOfNulls(size)
		}
	}
}
