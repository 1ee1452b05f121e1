/*
 * Carries the arguments for the creditor ledger item screen and converts them to and from a
 * Bundle. Both methods use the fixed keys "title", "date", "sundryCreditors" and "todate", so a
 * key renamed in one method must also be renamed in the other. toBundle writes every field.
 * fromBundle requires title and returns null for any other key that is absent. The creditor object
 * is stored as Parcelable or Serializable, chosen at runtime by checking which interface
 * SundryCreditors implements.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors.sundryCreditorsLedgerReport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import java.io.Serializable

/**
 * title is the only required argument. The date strings and the creditor may be null, and they
 * default to null when omitted.
 */
data class SundryCreditorsItemFragmentArgs(
    val title: String,
    val date: String? = null,
    val sundryCreditors: SundryCreditors? = null,
    val todate: String? = null

) : NavArgs {
    fun toBundle() =
        Bundle().apply {
            putString("title", title)
            putString("date", date)
            // Parcelable is tried first, so a class that implements both interfaces is parcelled.
            // If it implements neither, the creditor is left out of the bundle, and fromBundle
            // then gives null for it.
            if (Parcelable::class.java.isAssignableFrom(SundryCreditors::class.java)){
                putParcelable("sundryCreditors", sundryCreditors as Parcelable?)
            }else if (Serializable::class.java.isAssignableFrom(SundryCreditors::class.java)){
                putSerializable("sundryCreditors", sundryCreditors as Serializable?)
            }
            putString("todate", todate)

        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SundryCreditorsItemFragmentArgs {
            // The class loader must be set before reading, so that the bundle can rebuild the
            // app's own SundryCreditors class from its parcelled form.
            bundle.classLoader = SundryCreditorsItemFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null is also rejected. For example, a bundle
                // built with putString("title", null) fails here, not at the missing-key branch.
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
            val __sundryCreditors : SundryCreditors?
            if (bundle.containsKey("sundryCreditors")) {
                if (Parcelable::class.java.isAssignableFrom(SundryCreditors::class.java) ||
                    Serializable::class.java.isAssignableFrom(SundryCreditors::class.java)) {
                    // get returns the object in whichever form toBundle stored it. If the key
                    // holds a value of another type, the cast throws ClassCastException.
                    __sundryCreditors = bundle.get("sundryCreditors") as SundryCreditors?
                } else {
                    // This is reached only when the key is present but SundryCreditors implements
                    // neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(SundryCreditors::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __sundryCreditors = null
            }
            val __todate : String?
            if (bundle.containsKey("todate")) {
                __todate = bundle.getString("todate")
            } else {
                __todate = null
            }
            // Here __title has already been checked against null above, so it can fill the
            // non-null title parameter.
            return SundryCreditorsItemFragmentArgs(
                title = __title,
                date = __date,
                sundryCreditors = __sundryCreditors,
                todate = __todate)
        }
    }
}
