/*
 * Builds the navigation action R.id.action_sales, with its arguments, from the sales report filter
 * screen. actionSales is the only way to create it, since both the outer constructor and
 * ActionSales are private. It returns a NavDirections whose getArguments packs the values into a
 * Bundle for the navigation component. Keys and storage rules match SalesReportFilterFragmentArgs,
 * plus two extra string arguments, fBranchId and fGroupId.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

class SalesReportFilterFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same arguments compare equal.
   */
  private data class ActionSales(
    val title: String,
    val date: String? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null,
    val fBranchId: String? = null,
    val fGroupId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sales

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("date", this.date)
      // As in SalesReportFilterFragmentArgs, the storage method depends on the class of Branch,
      // and a null branch is still put under its key.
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
      // Both keys are written even when null, so the receiving side sees them present with null
      // values.
      result.putString("fBranchId", this.fBranchId)
      result.putString("fGroupId", this.fGroupId)
      return result
    }
  }

  companion object {
    /**
     * Only title must be given; every other argument defaults to null. For example,
     * actionSales("Sales", fGroupId = "3") leaves date, branch, profitSummary, todate and
     * fBranchId null.
     */
    fun actionSales(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null,
      fBranchId: String? = null,
      fGroupId: String? = null
    ): NavDirections = ActionSales(title, date, branch, profitSummary, todate, fBranchId,
        fGroupId)
  }
}
