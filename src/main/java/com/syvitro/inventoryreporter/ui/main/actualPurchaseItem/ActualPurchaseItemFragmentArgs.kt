/*
 * Carries the navigation arguments of the actual purchase item screen and converts them to and
 * from a Bundle. toBundle writes each field under its own key, and fromBundle reads the same keys
 * back, so the two must change together when a field is added. Only title is required. date,
 * actualPurchase and todate fall back to null when their key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchaseItem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import java.io.Serializable

data class ActualPurchaseItemFragmentArgs(
    val title: String,
    val date: String? = null,
    val actualPurchase: Detail? = null,
    val todate:String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Detail is stored as a Parcelable if it implements that interface, and otherwise as a
        // Serializable. If it is neither, no actualPurchase entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Detail::class.java)) {
            result.putParcelable("actualPurchase", this.actualPurchase as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Detail::class.java)) {
            result.putSerializable("actualPurchase", this.actualPurchase as Serializable?)
        }
        result.putString("todate",todate);
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATED_IDENTITY_EQUALS", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ActualPurchaseItemFragmentArgs {
            // The class loader is set before any value is read so that a Parcelable Detail can be
            // unmarshalled with the app's own classes.
            bundle.classLoader = ActualPurchaseItemFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present with a null value is rejected separately from a missing
                // key, so each case fails with its own message.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            val __actualPurchase : Detail?
            if (bundle.containsKey("actualPurchase")) {
                // Reading fails only when the key exists and Detail is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Detail::class.java) ||
                        Serializable::class.java.isAssignableFrom(Detail::class.java)) {
                    __actualPurchase = bundle.get("actualPurchase") as Detail?
                } else {
                    throw UnsupportedOperationException(Detail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __actualPurchase = null
            }
            val __todate:String?
            if(bundle.containsKey("todate")){
                __todate=bundle.getString("todate")
            }else{
                __todate=null;
            }
            return ActualPurchaseItemFragmentArgs(__title, __date, __actualPurchase, __todate)
        }
    }
}
