/*
 * Shows one ledger report row in a RecyclerView. Unless a binding is supplied, the constructor
 * inflates adapter_ledger_report through data binding and hands its root view and the listener to
 * BaseViewHolder. bindView then places a DetailListModel into the binding's model variable.
 */
package com.syvitro.inventoryreporter.ui.main.ledgerReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterLedgerReportBinding
import com.syvitro.inventoryreporter.repo.model.ledgerReport.DetailListModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class LedgerReportViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val adapterLedgerReportBinding: AdapterLedgerReportBinding =  DataBindingUtil.inflate(
        LayoutInflater.from(viewGroup.context),
        LAYOUT,
        viewGroup,
        false
    )
) : BaseViewHolder(adapterLedgerReportBinding.root, adapter) {

    override fun bindView(obj: Any) {
        // Objects of any other type are ignored, so the row keeps whatever it showed before.
        if (obj is DetailListModel) {
            adapterLedgerReportBinding.model = obj
            // Applies the new model immediately instead of on the next frame, so a reused row is
            // drawn with the current values.
            adapterLedgerReportBinding.executePendingBindings()
        }
    }

    companion object {
        const val LAYOUT = R.layout.adapter_ledger_report

    }
}
