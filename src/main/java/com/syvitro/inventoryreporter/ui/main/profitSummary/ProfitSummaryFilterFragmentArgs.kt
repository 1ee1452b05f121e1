/*
 * Carries a title, a start and end time as Long values, and an optional ProfitSummaryBranch to a
 * destination through an Android Bundle, under the keys "title", "date", "todate" and
 * "profitSummary". toBundle writes the four values and fromBundle reads them back under the same
 * keys, so a key renamed in one must be renamed in the other. The branch object is stored as
 * Parcelable or Serializable, and fromBundle accepts either.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import java.io.Serializable

public data class ProfitSummaryFilterFragmentArgs(
  public val title: String,
  public val date: Long,
  public val todate: Long,
  public val profitSummary: ProfitSummaryBranch? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putLong("date", this.date)
    result.putLong("todate", this.todate)
    // Parcelable is checked first, so a class that implements both is written as Parcelable; if it
    // implements neither, no key is written and fromBundle then yields null for the branch.
    if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putSerializable("profitSummary", this.profitSummary as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfitSummaryFilterFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild ProfitSummaryBranch from
      // this app's classes rather than the system's.
      bundle.classLoader = ProfitSummaryFilterFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __date : Long
      if (bundle.containsKey("date")) {
        // getLong would return 0 for a missing key, so the containsKey check is what makes date
        // required instead of silently defaulting to 0.
        __date = bundle.getLong("date")
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __todate : Long
      if (bundle.containsKey("todate")) {
        __todate = bundle.getLong("todate")
      } else {
        throw IllegalArgumentException("Required argument \"todate\" is missing and does not have an android:defaultValue")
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
      return ProfitSummaryFilterFragmentArgs(__title, __date, __todate, __profitSummary)
    }
  }
}
