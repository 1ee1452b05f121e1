/*
 * Reads and writes the arguments of the branch details list destination: a required title,
 * optional date and todate Strings, and an optional ProfitSummaryBranch. toBundle and fromBundle
 * use the same four keys, and fromBundle fills null for any optional key that is absent, while a
 * missing or null title throws IllegalArgumentException.
 */
package com.syvitro.inventoryreporter.ui.main.profitSummary.profitSummaryBranchList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import java.io.Serializable

public data class ProfitSummaryBranchDetailsListArgs(
  public val title: String,
  public val date: String? = null,
  public val profitSummary: ProfitSummaryBranch? = null,
  public val todate: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    // The branch is stored as Parcelable when its class implements that interface, else as
    // Serializable; with neither, no key is written.
    if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putSerializable("profitSummary", this.profitSummary as Serializable?)
    }
    result.putString("todate", this.todate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfitSummaryBranchDetailsListArgs {
      // The class loader must be set before reading so the Bundle can rebuild ProfitSummaryBranch
      // from this app's classes.
      bundle.classLoader = ProfitSummaryBranchDetailsListArgs::class.java.classLoader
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
        // Unlike title, a key that is present but holds null is kept as null here rather than
        // rejected.
        __date = bundle.getString("date")
      } else {
        __date = null
      }
      val __profitSummary : ProfitSummaryBranch?
      if (bundle.containsKey("profitSummary")) {
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          // Bundle.get returns the stored object however it was put, so one cast covers both the
          // Parcelable and the Serializable path.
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
      return ProfitSummaryBranchDetailsListArgs(__title, __date, __profitSummary, __todate)
    }
  }
}
