/*
 * Shows one ledger report row in a RecyclerView by binding a DetailListModel to the
 * adapter_ledger_report layout through data binding.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors.sundryLedgerReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterLedgerReportBinding
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class SundryDebtorsItemViewHolder(
    viewGroup: ViewGroup, recyclerViewListener: RecyclerViewListener,
    private val adapterLedgerReportBinding: AdapterLedgerReportBinding
        = DataBindingUtil.inflate(
        LayoutInflater.from(viewGroup.context), LAYOUT, viewGroup, false)
) : BaseViewHolder(adapterLedgerReportBinding.root, recyclerViewListener) {

    companion object {
        const val LAYOUT = R.layout.adapter_ledger_report
    }

    override fun bindView(obj: Any) {
        // Objects of other types are ignored and leave the row's previous model in place.
        // executePendingBindings applies the new model at once rather than on the next frame.
        if (obj is DetailListModel) {
            adapterLedgerReportBinding.model = obj
            adapterLedgerReportBinding.executePendingBindings()
        }
    }
}
