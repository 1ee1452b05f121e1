/*
 * Carries the KOT report screen's four optional arguments (dates, type and branch) between
 * navigation destinations in an Android Bundle. toBundle writes each property under a fixed key
 * and fromBundle reads them back under the same keys, so the key strings in both methods must stay
 * matched. A key that is absent from the bundle comes back as null rather than causing an error.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

data class KOTReportFragmentArgs(
        val date: String? = null,
        val type: String? = null,
        val branch: Branch? = null,
        val todate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("type", this.type)
        // Branch is stored as a Parcelable when its class implements Parcelable, otherwise as a
        // Serializable. If it implements neither, nothing is written under "branch", and
        // fromBundle then yields null for it.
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
        fun fromBundle(bundle: Bundle): KOTReportFragmentArgs {
            // Setting this class loader before any read lets the Bundle rebuild the app's own
            // Branch class when it unparcels.
            bundle.classLoader = KOTReportFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            val __branch : Branch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
                        Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                    // This one cast covers both forms that toBundle can write. A value of another
                    // type stored under "branch" would throw ClassCastException here.
                    __branch = bundle.get("branch") as Branch?
                } else {
                    // Reached only when the bundle holds "branch" but Branch implements neither
                    // interface.
                    throw UnsupportedOperationException(Branch::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __branch = null
            }
            val __todate : String?
            if (bundle.containsKey("todate")) {
                __todate = bundle.getString("todate")
            } else {
                __todate = null
            }
            return KOTReportFragmentArgs(__date, __type, __branch, __todate)
        }
    }
}
