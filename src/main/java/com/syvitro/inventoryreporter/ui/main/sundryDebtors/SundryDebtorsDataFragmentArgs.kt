/*
 * Holds the four navigation arguments of the sundry debtors data screen and converts them to and
 * from an Android Bundle. toBundle writes each field under its own string key, and fromBundle
 * reads those same keys back, so a key renamed in one method must be renamed in the other. Only
 * "title" is required. The other three fall back to null when absent. The profit summary is stored
 * as Parcelable or Serializable, chosen at runtime by which interface ProfitSummaryBranch
 * implements.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch

import java.io.Serializable

data class SundryDebtorsDataFragmentArgs(
    val title: String,
    val date: String? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // If ProfitSummaryBranch implements neither interface, no "profitSummary" entry is
        // written, so fromBundle later finds the key absent and yields null.
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
            result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
            result.putSerializable("profitSummary", this.profitSummary as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SundryDebtorsDataFragmentArgs {
            // Uses this class's loader when the bundle unmarshals stored values, so that app
            // classes such as ProfitSummaryBranch can be rebuilt.
            bundle.setClassLoader(SundryDebtorsDataFragmentArgs::class.java.classLoader)
            // Title must be both present and non-null, because the constructor parameter is a
            // non-null String. A missing key or a stored null each throws
            // IllegalArgumentException.
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            var __date: String? = null
            // A missing key and a key stored with a null value both end up as a null date.
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            }
            val __profitSummary: ProfitSummaryBranch?
            if (bundle.containsKey("profitSummary")) {
                if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) || Serializable::class.java.isAssignableFrom(
                        ProfitSummaryBranch::class.java
                    )
                ) {
                    // Reads the raw stored object and casts it. An entry written from a null
                    // profitSummary comes back as null.
                    __profitSummary = bundle.get("profitSummary") as ProfitSummaryBranch?
                } else {
                    throw UnsupportedOperationException(ProfitSummaryBranch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __profitSummary = null
            }
            val __todate: String?
            if (bundle.containsKey("todate")) {
                __todate = bundle.getString("todate")
            } else {
                __todate = null
            }
            return SundryDebtorsDataFragmentArgs(__title, __date, __profitSummary, __todate)
        }
    }
}
