/*
 * Carries the arguments of the sundry debtors ledger screen, converting a typed value object to
 * and from a Bundle. toBundle and fromBundle must use the same keys, "title", "date",
 * "sundryDebtors" and "todate", for a round trip to work. Only title is required. The others come
 * back null when their key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import java.io.Serializable

data class SundryDebtorsItemFragmentArgs(
    val title: String,
    val date: String? = null,

    val sundryDebtors: SundryDebtors? = null,

    val todate: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", title)
            putString("date", date)
            // The storage kind depends on which interface SundryDebtors implements at run time. If
            // it implements neither, no sundryDebtors entry is written, and fromBundle then
            // returns null for it.
            if (Parcelable::class.java.isAssignableFrom(SundryDebtors::class.java)) {
                putParcelable("sundryDebtors", sundryDebtors as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SundryDebtors::class.java)) {
                putSerializable("sundryDebtors", sundryDebtors as Serializable?)
            }

            putString("todate", todate)
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SundryDebtorsItemFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the app's own
            // SundryDebtors when it was stored as a Parcelable.
            bundle.classLoader = SundryDebtorsItemFragmentArgs::class.java.classLoader
            // A missing title key and a title stored as null both throw IllegalArgumentException.
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val date = if (bundle.containsKey("date")) bundle.getString("date") else null
            val sundryDebtors: SundryDebtors? =
                if (bundle.containsKey("sundryDebtors")) {
                    if (Parcelable::class.java.isAssignableFrom(SundryDebtors::class.java) || Serializable::class.java.isAssignableFrom(SundryDebtors::class.java)) {
                        bundle.get("sundryDebtors") as SundryDebtors?
                    } else {
                        throw UnsupportedOperationException(SundryDebtors::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            val todate = if (bundle.containsKey("todate")) bundle.getString("todate") else null
            return SundryDebtorsItemFragmentArgs(
                title,
                date, sundryDebtors, todate
            )
        }
    }
}
