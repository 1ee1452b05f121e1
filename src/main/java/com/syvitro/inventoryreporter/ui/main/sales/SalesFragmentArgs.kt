/*
 * Converts the sales screen's navigation arguments between a typed object and an Android Bundle,
 * and back. toBundle writes each property under a key equal to its name, and fromBundle reads
 * those same keys, so a renamed or added argument must change in both places. Only title is
 * required; every other argument falls back to null when its key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.sales

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

data class SalesFragmentArgs(
  val title: String,
  val date: String? = null,
  val branch: Branch? = null,
  val profitSummary: ProfitSummaryBranch? = null,
  val todate: String? = null,
  val fBranchId: String? = null,
  val fGroupId: String? = null
) : NavArgs {
  /**
   * The casts are reached only after the runtime check confirms the class implements that
   * interface. If a class implements neither interface, its value is simply not written, and
   * fromBundle then yields null for it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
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
    result.putString("fBranchId", this.fBranchId)
    result.putString("fGroupId", this.fGroupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SalesFragmentArgs {
      // Setting the class loader lets the bundle find the app's own classes when it unparcels
      // values stored as Parcelable.
      bundle.classLoader = SalesFragmentArgs::class.java.classLoader
      // A missing title key and a stored null both throw, but with different messages, so the
      // message shows which case happened.
      val __title : String?
      if (bundle.containsKey("title")) {
        val title = bundle.getString("title")
        if (title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        } else {
          __title = title
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // An absent key and a stored null both give null here; the same holds for todate, fBranchId
      // and fGroupId.
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        __date = null
      }
      val __branch : Branch?
      if (bundle.containsKey("branch")) {
        // This check mirrors toBundle, and the exception is raised only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java) ||
            Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          // get returns an untyped value, so a key holding some other type fails this cast with a
          // ClassCastException.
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
      val __fBranchId : String?
      if (bundle.containsKey("fBranchId")) {
        __fBranchId = bundle.getString("fBranchId")
      } else {
        __fBranchId = null
      }
      val __fGroupId : String?
      if (bundle.containsKey("fGroupId")) {
        __fGroupId = bundle.getString("fGroupId")
      } else {
        __fGroupId = null
      }
      // The arguments follow the constructor's declaration order, which is why title comes first.
      return SalesFragmentArgs(__title, __date, __branch, __profitSummary, __todate, __fBranchId,
          __fGroupId)
    }
  }
}
