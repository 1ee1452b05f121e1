/*
 * Carries the day book filter screen's navigation arguments: a required title, plus an optional
 * date, cash book data and branch. toBundle writes each value under a fixed key and picks
 * putParcelable or putSerializable by which interface the model class implements. fromBundle reads
 * the same keys back, so the key strings must match in both. A missing or null title fails with
 * IllegalArgumentException, and a missing optional key becomes null.
 */
package com.syvitro.inventoryreporter.ui.main.daybook.daybookfilter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

data class DaybookFilterFragmentArgs(
    val title: String,
    val date: String? = null,
    val cashbook: CashBookResponseData? = null,
    val branch: Branch? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The check is on the class, not the value, so a null cashbook is still stored under its
        // key and read back as null. If the class implements neither interface, nothing is
        // written.
        if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
            result.putParcelable("cashbook", this.cashbook as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
            result.putSerializable("cashbook", this.cashbook as Serializable?)
        }
        // The same class-based choice applies to the sales Branch type, which is a different
        // Branch from the one the spinner adapter lists.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable?)
        }
        return result
    }

    /**
     * The suppression covers the untyped Bundle.get calls below, which newer Android APIs mark
     * deprecated.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DaybookFilterFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own Parcelable classes
            // when they are read.
            bundle.classLoader = DaybookFilterFragmentArgs::class.java.classLoader
            val title: String?
            val date: String?
            val cashbook: CashBookResponseData?
            val branch: Branch?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                // A title key that is present but holds null is rejected as well, because title is
                // non-null.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("date")) {
                    // A present key with a null value gives null, the same as an absent key.
                    date = bundle.getString("date")
                } else {
                    date = null
                }
                if (bundle.containsKey("cashbook")) {
                    // If the class implements neither interface, a present key fails with
                    // UnsupportedOperationException instead of being read.
                    if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)
                    ) {
                        // The stored value is cast unchecked, so a value of another type under
                        // this key throws ClassCastException.
                        cashbook = bundle.get("cashbook") as CashBookResponseData?
                    } else {
                        throw UnsupportedOperationException(
                            CashBookResponseData::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    cashbook = null
                }
                if (bundle.containsKey("branch")) {
                    if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Branch::class.java)
                    ) {
                        // The same unchecked cast applies here, so a non-Branch value under
                        // "branch" throws ClassCastException.
                        branch = bundle.get("branch") as Branch?
                    } else {
                        throw UnsupportedOperationException(
                            Branch::class.java.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    branch = null
                }
                // Example: a bundle holding only title = "Day Book" yields args with date,
                // cashbook and branch all null.
                return DaybookFilterFragmentArgs(title, date, cashbook, branch)
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
