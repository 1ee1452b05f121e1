/*
 * Carries the navigation arguments of the sales report filter screen: a required title, optional
 * date and todate strings, and optional Branch and ProfitSummaryBranch objects. toBundle writes
 * them under the keys "title", "date", "branch", "profitSummary" and "todate", and fromBundle
 * reads the same keys back. The two must therefore keep matching keys and types. Each object
 * argument is stored as Parcelable when its class implements Parcelable, else as Serializable.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class SalesReportFilterFragmentArgs(
  val title: String,
  val date: String? = null,
  val branch: Branch? = null,
  val profitSummary: ProfitSummaryBranch? = null,
  val todate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    // The check is on the class, not the value, so a null branch is still put under its key as a
    // null entry. If Branch implemented neither interface, nothing would be written and fromBundle
    // would read null.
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
    fun fromBundle(bundle: Bundle): SalesReportFilterFragmentArgs {
      // The class loader is set before reading so that Parcelable and Serializable values of the
      // app's own classes can be unmarshalled.
      bundle.classLoader = SalesReportFilterFragmentArgs::class.java.classLoader
      val __title : String
      // Title is the only required argument: both a missing key and a null value throw
      // IllegalArgumentException.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }

      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        __date = null
      }

      val __branch : Branch?
      if (bundle.containsKey("branch")) {
        // Throws if Branch implements neither interface; otherwise the stored value is cast back
        // to Branch, so a value of another type under this key fails with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
            Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          __branch = bundle.get("branch") as Branch?
        } else {
          throw UnsupportedOperationException(Branch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(ProfitSummaryBranch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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

      // Example round trip: args with title "Sales" and only date set give a Bundle whose branch,
      // profitSummary and todate keys hold null, and fromBundle turns it back into equal args.
      return SalesReportFilterFragmentArgs(__title, __date, __branch, __profitSummary, __todate)
    }
  }
}
