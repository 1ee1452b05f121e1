/*
 * Builds the two navigation actions that lead out of the sales screen. Callers get them from the
 * companion factories, which return private data classes typed only as NavDirections. The
 * navigation controller reads getActionId for the target and getArguments for the bundle. The
 * filter action writes the same keys as SalesFragmentArgs except fBranchId and fGroupId, so
 * reading its bundle with SalesFragmentArgs.fromBundle gives null for those two.
 */
package com.syvitro.inventoryreporter.ui.main.sales

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factories.
 */
class SalesFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal title, date and groupsales compare equal.
   */
  private data class ActionSalesSublist(
    val title: String,
    val date: String? = null,
    val groupsales: GroupSale? = null
  ) : NavDirections {
    /**
     * The cast runs only after isAssignableFrom has confirmed the interface at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("date", this.date)
      // If GroupSale implements neither interface, the groupsales key is left out of the bundle
      // entirely.
      if (Parcelable::class.java.isAssignableFrom(GroupSale::class.java)) {
        result.putParcelable("groupsales", this.groupsales as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GroupSale::class.java)) {
        result.putSerializable("groupsales", this.groupsales as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_sales_sublist
  }

  /**
   * This action carries no fBranchId or fGroupId.
   */
  private data class ActionSalesFilter(
    val title: String,
    val date: String? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("date", this.date)
      if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
        result.putParcelable("branch", this.branch as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
        result.putSerializable("branch", this.branch as Serializable?)
      }
      // The title, date and todate keys are always written, even when their values are null.
      if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
        result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
        result.putSerializable("profitSummary", this.profitSummary as Serializable?)
      }
      result.putString("todate", this.todate)
      return result
    }

    override fun getActionId(): Int = R.id.action_sales_filter
  }

  companion object {
    /**
     * Only title is required; leaving out date and groupsales stores nulls under their keys.
     */
    fun actionSalesSublist(
      title: String,
      date: String? = null,
      groupsales: GroupSale? = null
    ): NavDirections = ActionSalesSublist(title, date, groupsales)

    fun actionSalesFilter(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null
    ): NavDirections = ActionSalesFilter(title, date, branch, profitSummary, todate)
  }
}
