/*
 * Carries the cash-variation screen's arguments and converts them to and from a Bundle under the
 * keys title, date, profitSummary and todate. toBundle writes every field, and fromBundle reads
 * them back. Only title is required, and the others become null when their key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.cashVariation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch

data class CashVariationFragmentArgs(
  val title: String,
  val date: String? = null,
  val profitSummary: ProfitSummaryBranch? = null,
  val todate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    // Chooses the Bundle method at runtime by whether ProfitSummaryBranch is Parcelable or
    // Serializable. If it is neither, no profitSummary key is written.
    if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
      result.putSerializable("profitSummary", this.profitSummary as java.io.Serializable?)
    }
    result.putString("todate", this.todate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashVariationFragmentArgs {
      // Sets the class loader so a Parcelable or Serializable profitSummary can be rebuilt with
      // this app's classes.
      bundle.classLoader = CashVariationFragmentArgs::class.java.classLoader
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
        // If ProfitSummaryBranch is neither Parcelable nor Serializable, reading fails with
        // UnsupportedOperationException whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          // The stored value is cast directly, so a key holding another type throws
          // ClassCastException.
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
      return CashVariationFragmentArgs(__title, __date, __profitSummary, __todate)
    }
  }
}
