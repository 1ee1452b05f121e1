/*
 * Binds one CashVariation row in a recycler list through data binding. By default the binding is
 * inflated from LAYOUT against the parent, and its root view and the listener are handed to
 * BaseViewHolder. bindView fills the row only for CashVariation items and leaves the view
 * untouched for any other item.
 */
package com.syvitro.inventoryreporter.ui.main.cashVariation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterCashVariationBinding
import com.syvitro.inventoryreporter.repo.model.cashVariationModel.CashVariation
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class CashVariationViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val adapterCashVariationBinding: AdapterCashVariationBinding = DataBindingUtil.inflate<AdapterCashVariationBinding>(
        LayoutInflater.from(viewGroup.context),
        LAYOUT,
        viewGroup,
        false
    )
) : BaseViewHolder(adapterCashVariationBinding.root, adapter) {

    override fun bindView(item: Any) {
        if (item is CashVariation) {
            adapterCashVariationBinding.model = item
            // Applies the binding at once rather than on the next frame, so a reused row does not
            // briefly show its previous item.
            adapterCashVariationBinding.executePendingBindings()
        }
    }


    companion object {
        const val LAYOUT = R.layout.adapter_cash_variation

    }

}
