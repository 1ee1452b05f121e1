/*
 * Carries the four arguments of the actual purchase screen: toBundle writes them into a Bundle
 * under fixed keys and fromBundle reads them back, so the keys in both must match. Only title is
 * required, while date, profitSummary and todate default to null when absent. profitSummary is
 * stored as Parcelable or Serializable, depending on which interface ProfitSummaryBranch
 * implements.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import java.io.Serializable

data class ActualPurchaseFragmentArgs(
        val title: String,
        val date: String? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The type check picks the Bundle method at run time; if ProfitSummaryBranch implemented
        // neither interface, the profitSummary key would not be written at all.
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
        fun fromBundle(bundle: Bundle): ActualPurchaseFragmentArgs {
            // Setting the class loader lets custom Parcelable values such as profitSummary be
            // unmarshalled from the bundle.
            bundle.classLoader = ActualPurchaseFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // An absent key and a key present with a null value both fail, each with its own
                // message.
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
            val __profitSummary : ProfitSummaryBranch?
            if (bundle.containsKey("profitSummary")) {
                if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) || Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                    // bundle.get returns whatever was stored; the cast accepts null but throws if
                    // the stored value is of another type.
                    __profitSummary = bundle.get("profitSummary") as ProfitSummaryBranch?
                } else {
                    throw UnsupportedOperationException(ProfitSummaryBranch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
            return ActualPurchaseFragmentArgs(__title, __date, __profitSummary, __todate)
        }
    }
}
