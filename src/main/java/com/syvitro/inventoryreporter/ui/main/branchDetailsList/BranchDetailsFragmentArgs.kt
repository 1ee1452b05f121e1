/*
 * Carries a screen's arguments through a Bundle: two date strings, a type string, a branch and
 * three report payloads, all optional. toBundle stores the strings directly and, for each object,
 * chooses putParcelable or putSerializable by checking at runtime which interface its class
 * implements. fromBundle reads each key back with a cast, so the key names on both sides must stay
 * the same.
 */
package com.syvitro.inventoryreporter.ui.main.branchDetailsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

data class BranchDetailsFragmentArgs(
  val date: String? = null,
  val type: String? = null,
  val branch: Branch? = null,
  val todate: String? = null,
  val cashbook: CashBookResponseData? = null,
  val cashdiff: CashDiffData? = null,
  val damage: DamageData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("date", this.date)
    result.putString("type", this.type)
    // Parcelable wins when a class implements both interfaces; if it implements neither, nothing
    // is stored under the key and fromBundle later gives null for it.
    if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
      result.putParcelable("branch", this.branch as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
      result.putSerializable("branch", this.branch as Serializable?)
    }
    result.putString("todate", this.todate)
    // The same choice is made for each payload, and a null value is still stored under its key, so
    // fromBundle finds the key and casts null back to null.
    if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
      result.putParcelable("cashbook", this.cashbook as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
      result.putSerializable("cashbook", this.cashbook as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
      result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
      result.putSerializable("cashdiff", this.cashdiff as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
      result.putParcelable("damage", this.damage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
      result.putSerializable("damage", this.damage as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BranchDetailsFragmentArgs {
      // Setting this class's loader before any get lets the Bundle unparcel Branch and the payload
      // types defined in the app.
      bundle.setClassLoader(BranchDetailsFragmentArgs::class.java.classLoader)
      // Every key here is optional: an absent key and a stored null both give null.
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
          __branch = bundle.get("branch") as Branch?
        } else {
          throw UnsupportedOperationException(Branch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      val __cashbook : CashBookResponseData?
      if (bundle.containsKey("cashbook")) {
        if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java) ||
            Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
          __cashbook = bundle.get("cashbook") as CashBookResponseData?
        } else {
          throw UnsupportedOperationException(CashBookResponseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cashbook = null
      }
      val __cashdiff : CashDiffData?
      if (bundle.containsKey("cashdiff")) {
        if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java) ||
            Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
          __cashdiff = bundle.get("cashdiff") as CashDiffData?
        } else {
          throw UnsupportedOperationException(CashDiffData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cashdiff = null
      }
      val __damage : DamageData?
      if (bundle.containsKey("damage")) {
        if (Parcelable::class.java.isAssignableFrom(DamageData::class.java) ||
            Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
          __damage = bundle.get("damage") as DamageData?
        } else {
          throw UnsupportedOperationException(DamageData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __damage = null
      }
      // The arguments follow the declared property order, with todate after branch rather than
      // next to date.
      return BranchDetailsFragmentArgs(__date, __type, __branch, __todate, __cashbook, __cashdiff,
          __damage)
    }
  }
}
