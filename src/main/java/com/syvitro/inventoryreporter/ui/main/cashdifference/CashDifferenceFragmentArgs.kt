/*
 * Carries the cash-difference screen's navigation arguments and converts them to and from an
 * Android Bundle under the keys title, date, cashdiff, branch and todate. toBundle writes each
 * field, and fromBundle reads the same keys back, so the two must keep matching key names. For the
 * two model objects, both methods choose putParcelable or putSerializable by which interface the
 * class implements. Only title is required, and the other four fields become null when their key
 * is absent.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

data class CashDifferenceFragmentArgs(
    val title: String,
    val date: String? = null,
    val cashdiff: CashDiffData? = null,
    val branch: Branch? = null,
    val todate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The choice is made by reflection on the class, not the value, so a null cashdiff is
        // still written under its key. If CashDiffData implements neither interface, nothing is
        // written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
            result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
            result.putSerializable("cashdiff", this.cashdiff as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashDifferenceFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own classes such as
            // CashDiffData and Branch.
            bundle.setClassLoader(CashDifferenceFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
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
            val __cashdiff : CashDiffData?
            if (bundle.containsKey("cashdiff")) {
                // A present key whose class is neither Parcelable nor Serializable throws instead
                // of being read. The value is fetched with the untyped get and then cast, so a
                // stored object of another type fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                    __cashdiff = bundle.get("cashdiff") as CashDiffData?
                } else {
                    throw UnsupportedOperationException(CashDiffData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cashdiff = null
            }
            val branch : Branch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                    branch = bundle.get("branch") as Branch?
                } else {
                    throw UnsupportedOperationException(Branch::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                branch = null
            }
            val __todate : String?
            if (bundle.containsKey("todate")) {
                __todate = bundle.getString("todate")
            } else {
                __todate = null
            }
            return CashDifferenceFragmentArgs(__title, __date, __cashdiff, branch, __todate)
        }
    }
}
