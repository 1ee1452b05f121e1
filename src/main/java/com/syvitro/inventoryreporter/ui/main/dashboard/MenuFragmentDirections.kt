/*
 * Builds the NavDirections objects that Navigation uses to leave the menu screen. The
 * argument-free actions are ActionOnlyNavDirections holding just an action id.
 * actionReportListOptionFragment wraps the chosen DashboardMenuModel in a private data class whose
 * getArguments stores it in a Bundle under "menuModel". With the private constructor, callers can
 * only use the companion factories.
 */
package com.syvitro.inventoryreporter.ui.main.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import java.io.Serializable

class MenuFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal menuModel values compare equal.
   */
  private data class ActionReportListOptionFragment(
    val menuModel: DashboardMenuModel? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_reportListOptionFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable. If the model type is neither, the Bundle stays
      // empty, and a null model is stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(DashboardMenuModel::class.java)) {
        result.putParcelable("menuModel", this.menuModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DashboardMenuModel::class.java)) {
        result.putSerializable("menuModel", this.menuModel as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionCashbook(): NavDirections = ActionOnlyNavDirections(R.id.action_cashbook)

    fun actionCashdiff(): NavDirections = ActionOnlyNavDirections(R.id.action_cashdiff)

    fun actionDamagefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_damagefragment)

    fun actionBranches(): NavDirections = ActionOnlyNavDirections(R.id.action_branches)

    fun actionProfitsummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profitsummary)

    fun actionReportListOptionFragment(menuModel: DashboardMenuModel? = null): NavDirections =
        ActionReportListOptionFragment(menuModel)
  }
}
