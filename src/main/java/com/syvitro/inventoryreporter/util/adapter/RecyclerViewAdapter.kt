/*
 * Shows a mixed list of report models in one RecyclerView by choosing a row layout and a view
 * holder from each item's class. getItemViewType returns a layout resource id for the item's
 * class. RecyclerView passes that id back as viewType to onCreateViewHolder, which inflates it and
 * builds the matching holder. onBindViewHolder then hands the item from getItem to holders that
 * implement ViewBinder. The backing list lives in data: setTypedData replaces it and removeItem
 * shrinks it, and both notify RecyclerView so that rows stay in step with positions.
 */
package com.syvitro.inventoryreporter.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.CashDiffDetailResponseModel
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.damageModel.DailyDamageItemModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.OrderAdvanceItem
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.repo.model.salereport.SalesCustomerModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import com.syvitro.inventoryreporter.ui.main.actualPurchase.ActualPurchaseViewHolder
import com.syvitro.inventoryreporter.ui.main.actualPurchaseItem.ActualPurchaseItemViewHolder
import com.syvitro.inventoryreporter.ui.main.branch.BranchListViewHolder
import com.syvitro.inventoryreporter.ui.main.branch.cashbook.CashBookBranchListViewHolder
import com.syvitro.inventoryreporter.ui.main.branch.cashdiff.CashDiffBranchListViewHolder
import com.syvitro.inventoryreporter.ui.main.branch.damage.DamageBranchListViewHolder
import com.syvitro.inventoryreporter.ui.main.branchDetailsList.BranchDetailsListViewHolder
import com.syvitro.inventoryreporter.ui.main.cashVariation.CashVariationViewHolder
import com.syvitro.inventoryreporter.ui.main.cashdifference.CashDifferenceViewHolder
import com.syvitro.inventoryreporter.ui.main.damage.DamageListViewHolder
import com.syvitro.inventoryreporter.ui.main.dashboard.MenuViewHolder
import com.syvitro.inventoryreporter.ui.main.daybook.ReceiptListViewHolder
import com.syvitro.inventoryreporter.ui.main.ledgerReport.LedgerReportViewHolder
import com.syvitro.inventoryreporter.ui.main.orderadvance.OrderAdvanceViewHolder
import com.syvitro.inventoryreporter.ui.main.orderadvance.ordersublist.OrderSublistViewHolder
import com.syvitro.inventoryreporter.ui.main.profitsummary.ProfitSummaryViewHolder
import com.syvitro.inventoryreporter.ui.main.profitsummary.profitSummaryBranchList.ProfitSummaryBranchDetailsListViewHolder
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewHolder
import com.syvitro.inventoryreporter.ui.main.sales.sublist.SalesSubListViewHolder
import com.syvitro.inventoryreporter.ui.main.sales.sublist.SubGroupListViewHolder
import com.syvitro.inventoryreporter.ui.main.sundryCreditors.SundryCreditorsViewHolder
import com.syvitro.inventoryreporter.ui.main.sundryDebtors.SundryDebtorsViewHolder
import com.syvitro.inventoryreporter.util.EmptyStateViewHolder
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import com.syvitro.inventoryreporter.util.listner.ViewBinder

import java.util.ArrayList

/**
 * Every holder is built with a reference to this adapter. Through the RecyclerViewListener
 * interface, the adapter exposes getItem and clickListener to those holders.
 */
class RecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerViewListener {

    /**
     * Starts out holding the empty-state models, so a new adapter shows them before any data
     * arrives. getItemCount reports the size of this list, or 0 when it is null.
     */
    var data: ArrayList<Any>? = EmptyStateModel.getEmptyDataModels()
    /**
     * Read only inside setTypedData. Changing it does not alter rows already shown until the next
     * setTypedData call.
     */
    var showEmptyState: Boolean = true

    fun setTypedData(data: List<Any>?) {
        // A null argument returns at once, leaving data as it was and firing no notification.
        data?.let { it ->
            this.data = ArrayList(it).run {
                if (isNotEmpty()) {
                    this
                } else if (showEmptyState) {
                    EmptyStateModel.getEmptyDataModels()
                } else {
                    this
                }
            }
            // Redraws every row without item animations, because any number of items may have
            // changed.
            notifyDataSetChanged()
        }
    }

    /**
     * When data is null this returns a plain Any(), which getItemViewType maps to the empty-state
     * layout. A position outside data's size throws from ArrayList.get.
     */
    override fun getItem(position: Int): Any {
        return data?.get(position) ?: Any()
    }


    /**
     * Holds null until the owner sets it; holders reach it through the adapter reference they were
     * given.
     */
    override var clickListener: OnListItemClickListener? = null

    fun removeItem(position: Int) {
        // A negative position, or one at or past the end, is ignored silently; a null data list is
        // ignored the same way.
        data?.takeIf { position < it.size && position >= 0 }?.let {
            it.removeAt(position)
            // Lets RecyclerView shift the later rows down by one with an animation. Removing the
            // last item leaves an empty list, and the empty-state models are not put back, because
            // this method never reads showEmptyState.
            notifyItemRemoved(position)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that do not implement ViewBinder are left unbound.
        if (holder is ViewBinder)
            holder.bindView(getItem(position))
    }

    /**
     * viewType is always a layout resource id here, because getItemViewType returns layout ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Every layout id returned by getItemViewType has a branch here. adapter_empty_state, and
        // any other id, falls to EmptyStateViewHolder.
        return when (viewType) {
            // Holders given parent are built from the parent ViewGroup rather than from the view
            // inflated above.
            R.layout.adapter_actual_purchase -> ActualPurchaseViewHolder(parent, this)
            R.layout.adapter_actual_purchase_item -> ActualPurchaseItemViewHolder(parent, this)
            // Holders built from view also receive a fixed integer, which differs for each holder
            // type, as well as the adapter.
            R.layout.adapter_branch_detail_list -> BranchDetailsListViewHolder(
                view,
                5,
                this
            )
            R.layout.adapter_branch_list -> BranchListViewHolder(
                view,
                1,
                this
            )
            R.layout.adapter_cash_variation -> CashVariationViewHolder(parent, this)
            R.layout.adapter_cashbook_list -> CashBookBranchListViewHolder(
                view,
                4,
                this
            )
            R.layout.adapter_cashdiff_list -> CashDiffBranchListViewHolder(
                view,
                3,
                this
            )
            R.layout.adapter_cashdiff_report_item -> CashDifferenceViewHolder(
                view,
                8,
                this
            )
            R.layout.adapter_damage_list -> DamageBranchListViewHolder(
                view,
                2,
                this
            )
            R.layout.adapter_damage_list_item -> DamageListViewHolder(
                view,
                6,
                this
            )
            R.layout.adapter_dashboard_menu -> MenuViewHolder(parent, this)
            R.layout.adapter_ledger_report -> LedgerReportViewHolder(parent, this)
            R.layout.adapter_order_advance_items_list -> OrderSublistViewHolder(
                view,
                14,
                this
            )
            R.layout.adapter_order_advance_list -> OrderAdvanceViewHolder(
                view,
                13,
                this
            )
            R.layout.adapter_profit_summary_branch_detail -> ProfitSummaryBranchDetailsListViewHolder(
                parent,
                this
            )
            R.layout.adapter_profit_summary_list -> ProfitSummaryViewHolder(parent, this)
            R.layout.adapter_receipt_list_item -> ReceiptListViewHolder(
                view,
                7,
                this
            )
            R.layout.adapter_sales_group_list_item -> SubGroupListViewHolder(
                view,
                11,
                this
            )
            // Serves rows for both GroupSale and SalesCustomerModel items, since getItemViewType
            // maps both classes to this layout.
            R.layout.adapter_sales_list_item -> SalesListViewHolder(
                view,
                9,
                this
            )
            R.layout.adapter_sales_sublist_row_items -> SalesSubListViewHolder(
                view,
                10,
                this
            )
            R.layout.adapter_sundry_creditors -> SundryCreditorsViewHolder(parent, this)
            R.layout.adapter_sundry_debtors -> SundryDebtorsViewHolder(parent, this)
            else -> EmptyStateViewHolder(parent, this)
        }
    }

    override fun getItemCount(): Int {
        // Returning 0 for null data means RecyclerView never calls getItem or the bind path on an
        // empty adapter.
        return data?.size ?: 0
    }

    /**
     * The first matching is check wins, so a class listed earlier takes precedence over any
     * related class further down. For example, a SalesCustomerModel item returns
     * adapter_sales_list_item and is bound by SalesListViewHolder, the same holder used for
     * GroupSale. Any class not listed here, including the Any() returned for null data, gets
     * adapter_empty_state.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Branch -> R.layout.adapter_branch_list
            is DamageData -> R.layout.adapter_damage_list
            is CashDiffData -> R.layout.adapter_cashdiff_list
            is CashBookResponseData -> R.layout.adapter_cashbook_list
            is DataListModel -> R.layout.adapter_branch_detail_list
            is DailyDamageItemModel -> R.layout.adapter_damage_list_item
            is ReceiptModel -> R.layout.adapter_receipt_list_item
            is CashDiffDetailResponseModel -> R.layout.adapter_cashdiff_report_item
            is GroupSale -> R.layout.adapter_sales_list_item
            is Child -> R.layout.adapter_sales_group_list_item
            is Sale -> R.layout.adapter_sales_sublist_row_items
            is OrderAdvance -> R.layout.adapter_order_advance_list
            is OrderAdvanceItem -> R.layout.adapter_order_advance_items_list
            is DetailListModel -> R.layout.adapter_ledger_report
            is ProfitSummaryBranch -> R.layout.adapter_profit_summary_list
            is DetailListDataModel -> R.layout.adapter_profit_summary_branch_detail
            is SundryDebtors -> R.layout.adapter_sundry_debtors
            is Detail -> R.layout.adapter_actual_purchase
            is CashVariation -> R.layout.adapter_cash_variation
            is SundryCreditors -> R.layout.adapter_sundry_creditors
            is DashboardMenuModel -> R.layout.adapter_dashboard_menu
            is ActualPurchaseItem -> R.layout.adapter_actual_purchase_item
            is SalesCustomerModel -> R.layout.adapter_sales_list_item
            else -> R.layout.adapter_empty_state
        }
    }

}
