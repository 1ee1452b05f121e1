/*
 * Builds the navigation actions that leave the day book list screen, each packing its arguments
 * into a Bundle under fixed string keys that the destination reads back. Callers use only the
 * companion factories, which return the private data classes as NavDirections. The navigation
 * controller then asks each one for its action id and its Bundle. Model arguments go in as
 * Parcelable or as Serializable, whichever interface the model class implements, checked by
 * reflection each time a Bundle is built.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

class DayBookDataListFragmentDirections private constructor() {
  /**
   * Action to the day book filter destination. Only title is required, and the other arguments
   * default to null.
   */
  private data class ActionDaybookFilter(
    public val title: String,
    public val date: String? = null,
    public val cashbook: CashBookResponseData? = null,
    public val branch: Branch? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_daybook_filter

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("date", this.date)
      // Parcelable is tested first, so a class that implements both interfaces goes in as
      // Parcelable. A class that implements neither leaves the "cashbook" key out of the Bundle. A
      // null cashbook passes the nullable cast and is stored under its key as null.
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
      return result
    }
  }

  /**
   * Ledger report action. It carries date and todate for a range, plus separate nullable slots for
   * a payment row and a receipt row.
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
    override fun getActionId(): Int = R.id.action_ledgerReport

    override fun getArguments(): Bundle {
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
      // The order of puts does not matter in a Bundle. Only the key strings must match the names
      // the destination reads.
      result.putString("todate", this.todate)
      if (Parcelable::class.java.isAssignableFrom(PaymentModel::class.java)) {
        result.putParcelable("payment", this.payment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentModel::class.java)) {
        result.putSerializable("payment", this.payment as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
        result.putParcelable("receipt", this.receipt as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
        result.putSerializable("receipt", this.receipt as Serializable?)
      }
      return result
    }
  }

  /**
   * These factories are the only way to build the actions, because both data classes are private.
   */
  public companion object {
    public fun actionDaybookFilter(
      title: String,
      date: String? = null,
      cashbook: CashBookResponseData? = null,
      branch: Branch? = null
    ): NavDirections = ActionDaybookFilter(title, date, cashbook, branch)

    /**
     * All arguments except title default to null. This lets a caller pass only, for example, a
     * payment or only a receipt.
     */
    public fun actionLedgerReport(
      title: String,
      date: String? = null,
      branch: Branch? = null,
      dataListModel: DataListModel? = null,
      todate: String? = null,
      payment: PaymentModel? = null,
      receipt: ReceiptModel? = null
    ): NavDirections = ActionLedgerReport(title, date, branch, dataListModel, todate, payment,
        receipt)
  }
}
