/*
 * Builds the navigation directions for the daybook action: a title, optional dates and up to three
 * optional model objects, packed into a Bundle. Callers use only the companion factory, which
 * returns a private data class. Its getArguments picks for each model class whether to store the
 * value as a Parcelable or a Serializable.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashbook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

class CashBookBranchListFragmentDirections private constructor() {
  private data class ActionDaybook(
    val title: String,
    val date: String? = null,
    val cashbook: CashBookResponseData? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
  ) : NavDirections {
    /**
     * Every instance of this class navigates through the same generated action id, whatever its
     * arguments.
     */
    override fun getActionId(): Int = R.id.action_daybook

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("date", this.date)
      // The check is made on the declared class, not on the value, so a null cashbook is still
      // written under its key as a null Parcelable. If the class is neither Parcelable nor
      // Serializable, the key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
        result.putParcelable("cashbook", this.cashbook as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
        result.putSerializable("cashbook", this.cashbook as Serializable?)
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
      // putString accepts null, so a missing todate is stored as a null entry instead of being
      // omitted.
      result.putString("todate", this.todate)
      return result
    }
  }

  companion object {
    /**
     * Every argument except title defaults to null. For example, actionDaybook("Cash") gives a
     * Bundle with title "Cash" and null entries for both dates.
     */
    public fun actionDaybook(
      title: String,
      date: String? = null,
      cashbook: CashBookResponseData? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null
    ): NavDirections = ActionDaybook(title, date, cashbook, branch, profitSummary, todate)
  }
}
