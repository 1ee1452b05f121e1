/*
 * Builds navigation actions out of the profit summary screen: one carries no arguments, and the
 * other packs a required title, optional date and todate Strings and an optional
 * ProfitSummaryBranch into a Bundle under the same keys that ProfitSummaryBranchDetailsListArgs
 * reads.
 */
package com.syvitro.inventoryreporter.ui.main.profitSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import java.io.Serializable

class ProfitSummaryFragmentDirections private constructor() {
  private data class ActionProfitSummaryBranchList(
    public val title: String,
    public val date: String? = null,
    public val profitSummary: ProfitSummaryBranch? = null,
    public val todate: String? = null,
  ) : NavDirections {
    /**
     * A NavController navigates with this id and the Bundle from getArguments, so the id must
     * match an action declared in the navigation graph.
     */
    public override fun getActionId(): Int = R.id.action_profitSummaryBranchList

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // A null date or todate is still written as a key holding null, which the reading side
        // accepts because both are nullable.
        result.putString("date", this.date)
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putSerializable("profitSummary", this.profitSummary as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
      }
  }

  public companion object {
    public fun actionMultipleDateView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multiple_date_view)

    public fun actionProfitSummaryBranchList(
      title: String,
      date: String? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null,
    ): NavDirections = ActionProfitSummaryBranchList(title, date, profitSummary, todate)
  }
}
