/*
 * Builds navigation requests that leave the branch details screen for its report screens, each
 * pairing one navigation action id with a Bundle of arguments. The public factory functions in the
 * companion object are the only way to create these requests. Each one returns a private data
 * class that implements NavDirections. When the navigation controller acts on such a request, it
 * reads getActionId to choose the destination and getArguments for the values passed to it. Every
 * Bundle key is a string literal, so it must match the argument name the destination reads, or
 * that argument arrives missing.
 */
package com.syvitro.inventoryreporter.ui.main.branchDetailsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class BranchDetailsFragmentDirections private constructor() {
  /**
   * Sales request with seven arguments, of which only title is required. Being a data class, two
   * requests with equal field values compare equal and share a hash code.
   */
  private data class ActionSales(
    public val title: String,
    public val date: String? = null,
    public val branch: Branch? = null,
    public val profitSummary: ProfitSummaryBranch? = null,
    public val todate: String? = null,
    public val fBranchId: String? = null,
    public val fGroupId: String? = null
  ) : NavDirections {
    /**
     * The action id is a resource id.
     */
    override public fun getActionId(): Int = R.id.action_sales

    /**
     * Each call creates a new Bundle from the current fields, so repeated calls give equal but
     * separate Bundles.
     */
    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The title is always a non-null string. For the nullable strings below, putString stores
        // null under the key, so the key is present even when no value was given.
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The check looks at the declared class Branch, not at the runtime value, so the same
        // branch of the if is taken whether branch is null or not. Parcelable wins when the class
        // implements both interfaces. If Branch implements neither, no "branch" key is written at
        // all. A null value passes the cast to Parcelable? and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable?)
        }
        // Same Parcelable-then-Serializable choice, applied to ProfitSummaryBranch under the key
        // "profitSummary".
        if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
          result.putSerializable("profitSummary", this.profitSummary as Serializable?)
        }
        result.putString("todate", this.todate)
        // The fBranchId and fGroupId keys appear only in the sales request, not in the other
        // actions.
        result.putString("fBranchId", this.fBranchId)
        result.putString("fGroupId", this.fGroupId)
        return result
      }
  }

  /**
   * Damage request: the same shape as sales plus a DamageData object, and without the two id
   * strings.
   */
  private data class ActionDamage(
    public val title: String,
    public val date: String? = null,
    public val damage: DamageData? = null,
    public val branch: Branch? = null,
    public val profitSummary: ProfitSummaryBranch? = null,
    public val todate: String? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_damage

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // DamageData goes under "damage" by the same interface check. A type that implements
        // neither interface leaves the key out.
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
   * Daybook request: title, dates, branch and profit summary, plus a CashBookResponseData object
   * under "cashbook".
   */
  private data class ActionDaybook(
    public val title: String,
    public val date: String? = null,
    public val cashbook: CashBookResponseData? = null,
    public val branch: Branch? = null,
    public val profitSummary: ProfitSummaryBranch? = null,
    public val todate: String? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_daybook

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The cashbook object is stored as Parcelable or Serializable, whichever its declared
        // class implements first in this order.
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
   * Cash difference request: it carries no profit summary, only the CashDiffData object, the
   * branch and the two dates.
   */
  private data class ActionCashdifference(
    public val title: String,
    public val date: String? = null,
    public val cashdiff: CashDiffData? = null,
    public val branch: Branch? = null,
    public val todate: String? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_cashdifference

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
          // The key "cashdiff" must match the name the receiving side uses to read it.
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
   * Order request with the fewest arguments: title, the two dates and the branch.
   */
  private data class ActionOrder(
    public val title: String,
    public val date: String? = null,
    public val branch: Branch? = null,
    public val todate: String? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_order

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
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
   * Ledger request carrying four object arguments: branch, data list, payment and receipt.
   */
  private data class ActionLedgerReport(
    public val title: String,
    public val date: String? = null,
    public val branch: Branch? = null,
    public val dataListModel: DataListModel? = null,
    public val todate: String? = null,
    public val payment: PaymentModel? = null,
    public val receipt: ReceiptModel? = null
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_ledgerReport

    override public fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DataListModel::class.java)) {
          result.putParcelable("dataListModel", this.dataListModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataListModel::class.java)) {
          result.putSerializable("dataListModel", this.dataListModel as Serializable?)
        }
        // Bundle keys have no order, so writing todate between the object arguments has no effect
        // on what the receiver reads.
        result.putString("todate", this.todate)
        if (Parcelable::class.java.isAssignableFrom(PaymentModel::class.java)) {
          result.putParcelable("payment", this.payment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModel::class.java)) {
          result.putSerializable("payment", this.payment as Serializable?)
        }
        // Receipt is the last key written. With every optional argument left null, this Bundle
        // still holds seven keys, provided each model class implements one of the two interfaces.
        if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable?)
        }
        return result
      }
  }

  /**
   * The factory functions return the NavDirections interface, so callers never see or depend on
   * the private classes.
   */
  public companion object {
    /**
     * Every parameter but title defaults to null. For example, actionSales("Sales") gives a Bundle
     * with title "Sales" and null under date, todate, fBranchId and fGroupId.
     */
    public fun actionSales(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null,
      fBranchId: String? = null,
      fGroupId: String? = null,
    ): NavDirections = ActionSales(title, date, branch, profitSummary, todate, fBranchId, fGroupId)

    /**
     * The parameter order is title, date, damage, branch, profitSummary, todate. Callers passing
     * arguments by position must follow it, since several of them share a type.
     */
    public fun actionDamage(
      title: String,
      date: String? = null,
      damage: DamageData? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null,
    ): NavDirections = ActionDamage(title, date, damage, branch, profitSummary, todate)

    /**
     * This forwards its parameters in the same order to ActionDaybook, whose fields are declared
     * in that order.
     */
    public fun actionDaybook(
      title: String,
      date: String? = null,
      cashbook: CashBookResponseData? = null,
      branch: Branch? = null,
      profitSummary: ProfitSummaryBranch? = null,
      todate: String? = null,
    ): NavDirections = ActionDaybook(title, date, cashbook, branch, profitSummary, todate)

    /**
     * Cash difference has no profitSummary parameter, so a profit summary cannot be passed to this
     * screen through this request.
     */
    public fun actionCashdifference(
      title: String,
      date: String? = null,
      cashdiff: CashDiffData? = null,
      branch: Branch? = null,
      todate: String? = null,
    ): NavDirections = ActionCashdifference(title, date, cashdiff, branch, todate)

    /**
     * The parameter order matches ActionOrder's fields one for one.
     */
    public fun actionOrder(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      todate: String? = null,
    ): NavDirections = ActionOrder(title, date, branch, todate)

    /**
     * This action carries no arguments. ActionOnlyNavDirections returns only the action id and an
     * empty Bundle.
     */
    public fun actionMultipleDateView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multiple_date_view)

    /**
     * Unlike the other actions, branch comes before dataListModel here and todate sits in the
     * middle. Positional calls must follow this exact order, or a date string could land in the
     * wrong slot.
     */
    public fun actionLedgerReport(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      dataListModel: DataListModel? = null,
      todate: String? = null,
      payment: PaymentModel? = null,
      receipt: ReceiptModel? = null,
    ): NavDirections = ActionLedgerReport(title, date, branch, dataListModel, todate, payment,
        receipt)
  }
}
