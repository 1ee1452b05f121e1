/*
 * Binds one branch row of the profit summary list through data binding. The default constructor
 * argument inflates adapter_profit_summary_list with attachToParent false, as a RecyclerView item
 * needs. Its root and the listener are handed to BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterProfitSummaryListBinding
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class ProfitSummaryViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val adapterProfitSummaryListBinding: AdapterProfitSummaryListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(viewGroup.context),
        R.layout.adapter_profit_summary_list, viewGroup, false
    )
) : BaseViewHolder(adapterProfitSummaryListBinding.root, adapter) {

    override fun bindView(`object`: Any) {

        // Items of any other type are skipped, so the row keeps whatever model it was last bound
        // to.
        if (`object` is ProfitSummaryBranch) {
            adapterProfitSummaryListBinding.model = `object`
            // This applies the binding now instead of on the next frame, so a recycled row does
            // not briefly show old values.
            adapterProfitSummaryListBinding.executePendingBindings()

        }
    }

    companion object {
        const val LAYOUT = R.layout.adapter_profit_summary_list
    }
}
