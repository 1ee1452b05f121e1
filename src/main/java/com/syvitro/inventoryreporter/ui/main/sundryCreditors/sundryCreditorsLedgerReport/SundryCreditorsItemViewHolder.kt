/*
 * Shows one DetailListModel ledger entry as a RecyclerView row, inflated from
 * adapter_ledger_report. It uses the same pattern as the creditor list row: the constructor
 * inflates the binding into the parent without attaching it and passes the root view and the
 * listener to BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors.sundryCreditorsLedgerReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterLedgerReportBinding
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class SundryCreditorsItemViewHolder(viewGroup: ViewGroup,
                               adapter: RecyclerViewListener,
                               private val adapterLedgerReportBinding: AdapterLedgerReportBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), LAYOUT, viewGroup, false)) : BaseViewHolder(adapterLedgerReportBinding.root, adapter) {

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.adapter_ledger_report
    }

    /**
     * Any item that is not a DetailListModel is skipped and the row keeps its old content.
     * executePendingBindings pushes the new values into the views right away.
     */
    override fun bindView(item: Any) {
        if (item is DetailListModel) {
            adapterLedgerReportBinding.model = item
            adapterLedgerReportBinding.executePendingBindings()
        }
    }
}
