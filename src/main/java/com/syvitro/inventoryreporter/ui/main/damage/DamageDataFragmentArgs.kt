/*
 * Carries the arguments of the damage data screen between a navigation Bundle and a typed object.
 * toBundle writes each field under a key named after it, and fromBundle reads them back with the
 * same keys, so a key renamed in one must be renamed in the other. Only title is required; the
 * other five fields are optional and come back null when their key is absent. The three model
 * fields are stored as Parcelable or Serializable, whichever their class implements, and this is
 * checked at run time.
 */
package com.syvitro.inventoryreporter.ui.main.damage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

data class DamageDataFragmentArgs(
    val title: String,
    val date: String? = null,
    val damage: DamageData? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The check is on the class, not on the value, so a null damage still takes the branch
        // that its class implements; Parcelable wins when the class implements both. A class that
        // implements neither is left out of the Bundle without any error, whereas fromBundle
        // throws when such a key is present.
        if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
            result.putParcelable("damage", this.damage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
            result.putSerializable("damage", this.damage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable?)
        }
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
        fun fromBundle(bundle: Bundle): DamageDataFragmentArgs {
            // This is set before any read so that the Parcelable and Serializable values in the
            // Bundle are rebuilt with this app's classes.
            bundle.classLoader = DamageDataFragmentArgs::class.java.classLoader
            val __title : String
            // title is mandatory: a missing key and a key that holds null both throw
            // IllegalArgumentException, unlike every other field.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                // getString gives null both for a stored null and for a value of another type
                // under this key.
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            val __damage : DamageData?
            if (bundle.containsKey("damage")) {
                if (Parcelable::class.java.isAssignableFrom(DamageData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
                    // Bundle.get returns whatever was stored under the key. The cast throws
                    // ClassCastException if that value is not a DamageData, and lets a stored null
                    // through.
                    __damage = bundle.get("damage") as DamageData?
                } else {
                    throw UnsupportedOperationException(DamageData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __damage = null
            }
            val __branch : Branch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                    __branch = bundle.get("branch") as Branch?
                } else {
                    throw UnsupportedOperationException(Branch::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __branch = null
            }
            val __profitSummary : ProfitSummaryBranch?
            if (bundle.containsKey("profitSummary")) {
                if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                    __profitSummary = bundle.get("profitSummary") as ProfitSummaryBranch?
                } else {
                    throw UnsupportedOperationException(ProfitSummaryBranch::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __profitSummary = null
            }
            val __todate : String?
            if (bundle.containsKey("todate")) {
                __todate = bundle.getString("todate")
            } else {
                __todate = null
            }
            // The order must match the constructor: title, date, damage, branch, profitSummary,
            // todate.
            return DamageDataFragmentArgs(__title, __date, __damage, __branch, __profitSummary, __todate)
        }
    }
}
