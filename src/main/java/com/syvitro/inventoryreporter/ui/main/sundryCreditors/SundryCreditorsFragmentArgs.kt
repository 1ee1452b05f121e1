/*
 * Carries the arguments for the sundry-creditors screen. toBundle writes title, date,
 * profitSummary and todate under keys with those same names, and fromBundle reads them back, so
 * the key strings in the two methods must stay identical. Only title is required; the other three
 * fall back to null when their key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import java.io.Serializable

data class SundryCreditorsFragmentArgs(
  public val title: String,
  public val date: String? = null,
  public val profitSummary: ProfitSummaryBranch? = null,
  public val todate: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    // The check is on the ProfitSummaryBranch class rather than the value, so a null profitSummary
    // still reaches putParcelable or putSerializable and is stored as null.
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
    public fun fromBundle(bundle: Bundle): SundryCreditorsFragmentArgs {
      // The class loader is set before any get, so that the Bundle can load ProfitSummaryBranch
      // from this app's classes when it unpacks the stored value.
      bundle.classLoader = SundryCreditorsFragmentArgs::class.java.classLoader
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
      val __profitSummary : ProfitSummaryBranch?
      if (bundle.containsKey("profitSummary")) {
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          // bundle.get returns whatever was stored under the key. The cast gives null for a stored
          // null, and throws ClassCastException if a value of another type is stored there.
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
      return SundryCreditorsFragmentArgs(__title, __date, __profitSummary, __todate)
    }
  }
}
