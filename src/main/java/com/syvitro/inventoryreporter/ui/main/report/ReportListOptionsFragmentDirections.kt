/*
 * Builds the navigation actions that leave the report list options screen, each a NavDirections
 * value that pairs an action id with a Bundle of arguments. Callers use only the companion
 * factories. These return either private data classes, whose getArguments writes each field under
 * a fixed string key, or an ActionOnlyNavDirections when the action carries no arguments. Each
 * model-object field is written as Parcelable or Serializable, depending on which interface its
 * model class implements; this is checked when the bundle is built. No state is shared between
 * calls, and each factory call makes a fresh immutable value.
 */
package com.syvitro.inventoryreporter.ui.main.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

/**
 * The private constructor stops anyone from creating this class, so every action is obtained
 * through the companion object.
 */
class ReportListOptionsFragmentDirections private constructor() {
  /**
   * Arguments for the branch detail list action. All seven fields are optional, so a caller can
   * fill in just the date range and the one report object that applies, such as cashbook alone.
   */
  private data class ActionBranchDetailList(
    val date: String? = null,
    val type: String? = null,
    val branch: Branch? = null,
    val todate: String? = null,
    val cashbook: CashBookResponseData? = null,
    val cashdiff: CashDiffData? = null,
    val damage: DamageData? = null
  ) : NavDirections {
    /**
     * This id names the action in the navigation graph, which the controller resolves to a
     * destination, so it must stay in step with the graph resource.
     */
    override fun getActionId(): Int = R.id.action_branch_detail_list

    /**
     * A new Bundle is built on every call. Each key is written even when its value is null, so the
     * receiver finds the key mapped to null rather than missing. Keys must match the argument
     * names the destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("type", this.type)
        // The interface test runs on the declared class, not on the value, so it takes the same
        // branch whether branch is null or not. Parcelable is tried first, so a class implementing
        // both interfaces goes through putParcelable. If Branch implements neither, no branch
        // entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
          // The nullable cast keeps null as null, so an absent branch is stored as a null
          // Parcelable under the key.
          result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable?)
        }
        result.putString("todate", this.todate)
        // The same Parcelable-then-Serializable choice as for branch, applied to the cashbook
        // model.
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
  }

  /**
   * Arguments for the damage action. Only title is required; the other fields default to null.
   */
  private data class ActionDamage(
    val title: String,
    val date: String? = null,
    val damage: DamageData? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_damage

    /**
     * Writes title and date, then the three model objects, then todate. The order of the puts does
     * not matter, because the receiver looks values up by key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
          result.putParcelable("damage", this.damage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
          result.putSerializable("damage", this.damage as Serializable?)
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
        result.putString("todate", this.todate)
        return result
      }
  }

  /**
   * Shaped like ActionDamage, but it carries the cashbook model in place of damage.
   */
  private data class ActionDaybook(
    val title: String,
    val date: String? = null,
    val cashbook: CashBookResponseData? = null,
    val branch: Branch? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
  ) : NavDirections {
    /**
     * Points at the daybook action; the bundle keys are title, date, cashbook, branch,
     * profitSummary and todate.
     */
    override fun getActionId(): Int = R.id.action_daybook

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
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
        result.putString("todate", this.todate)
        return result
      }
  }

  /**
   * The cash difference action carries a title, an optional cashdiff model, a branch and the date
   * range. Unlike the damage and daybook actions, it has no profitSummary field.
   */
  private data class ActionCashdifference(
    val title: String,
    val date: String? = null,
    val cashdiff: CashDiffData? = null,
    val branch: Branch? = null,
    val todate: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cashdifference

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
          result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
          result.putSerializable("cashdiff", this.cashdiff as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
      }
  }

  /**
   * The KOT report action carries only date, type, branch and todate, and has no title.
   */
  private data class ActionKotReport(
    val date: String? = null,
    val type: String? = null,
    val branch: Branch? = null,
    val todate: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_kot_report

    /**
     * Example: ActionKotReport(date = "d1", todate = "d2") yields a bundle with date d1, todate d2
     * and type null. Branch is also null, provided Branch implements Parcelable or Serializable.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("date", this.date)
        result.putString("type", this.type)
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
      }
  }

  /**
   * The profit summary branch list action requires a title, and profitSummary is the only model
   * object it carries.
   */
  private data class ActionProfitSummaryBranchList(
    val title: String,
    val date: String? = null,
    val profitSummary: ProfitSummaryBranch? = null,
    val todate: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profitSummaryBranchList

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Written under the profitSummary key, the same key that ActionDamage and ActionDaybook
        // use.
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putSerializable("profitSummary", this.profitSummary as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
      }
  }

  /**
   * These factories return the NavDirections interface, so callers never see the private classes.
   * Their default arguments mirror the data class defaults, so a caller can name only the fields
   * it has.
   */
  companion object {
    /**
     * Every parameter is optional. Calling actionBranchDetailList() with no arguments gives a
     * bundle in which each key maps to null; for the model keys this holds when the model class is
     * Parcelable or Serializable.
     */
    public fun actionBranchDetailList(
      date: String? = null,
      type: String? = null,
      branch: Branch? = null,
      todate: String? = null,
      cashbook: CashBookResponseData? = null,
      cashdiff: CashDiffData? = null,
      damage: DamageData? = null
    ): NavDirections = ActionBranchDetailList(date, type, branch, todate, cashbook, cashdiff,
        damage)

    /**
     * title has no default, so every navigation to the damage action must supply one.
     */
    public fun actionDamage(
      title: String,
      date: String? = null,
      damage: DamageData? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null
    ): NavDirections = ActionDamage(title, date, damage, branch, profitSummary, todate)

    /**
     * Takes the same parameters as actionDamage, except that cashbook replaces damage in the third
     * position.
     */
    public fun actionDaybook(
      title: String,
      date: String? = null,
      cashbook: CashBookResponseData? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null
    ): NavDirections = ActionDaybook(title, date, cashbook, branch, profitSummary, todate)

    public fun actionCashdifference(
      title: String,
      date: String? = null,
      cashdiff: CashDiffData? = null,
      branch: Branch? = null,
      todate: String? = null
    ): NavDirections = ActionCashdifference(title, date, cashdiff, branch, todate)

    /**
     * Actions without arguments use ActionOnlyNavDirections, whose argument bundle is empty, so
     * only the action id reaches the controller.
     */
    public fun actionMultipleDateView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multiple_date_view)

    /**
     * Passes its four arguments by position, so their order must match the ActionKotReport
     * constructor.
     */
    public fun actionKotReport(
      date: String? = null,
      type: String? = null,
      branch: Branch? = null,
      todate: String? = null
    ): NavDirections = ActionKotReport(date, type, branch, todate)

    /**
     * Forwards title, date, profitSummary and todate in constructor order to
     * ActionProfitSummaryBranchList.
     */
    public fun actionProfitSummaryBranchList(
      title: String,
      date: String? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null
    ): NavDirections = ActionProfitSummaryBranchList(title, date, profitSummary, todate)

    /**
     * This factory and the cashdiff, damage fragment, branches, profit summary and menu factories
     * below each carry only an action id, with no arguments.
     */
    public fun actionCashbook(): NavDirections = ActionOnlyNavDirections(R.id.action_cashbook)

    public fun actionCashdiff(): NavDirections = ActionOnlyNavDirections(R.id.action_cashdiff)

    public fun actionDamagefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_damagefragment)

    public fun actionBranches(): NavDirections = ActionOnlyNavDirections(R.id.action_branches)

    public fun actionProfitsummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profitsummary)

    public fun actionMenuFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_fragment)
  }
}
