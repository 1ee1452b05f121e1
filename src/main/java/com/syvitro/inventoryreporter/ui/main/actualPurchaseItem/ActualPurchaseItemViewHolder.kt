/*
 * Shows one ActualPurchaseItem in a RecyclerView row through data binding. The row layout is
 * inflated here unless a binding is passed in. The root view and the listener are handed to
 * BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchaseItem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterActualPurchaseItemBinding
import com.syvitro.inventoryreporter.repo.model.actualPurchaseItemModel.ActualPurchaseItem
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

/**
 * The default binding is inflated with attachToRoot set to false because the RecyclerView attaches
 * the row view itself.
 */
class ActualPurchaseItemViewHolder(
        viewGroup: ViewGroup,
        adapter: RecyclerViewListener,
        private val actualPurcahseItemBinding:AdapterActualPurchaseItemBinding=DataBindingUtil.inflate<AdapterActualPurchaseItemBinding>(
                LayoutInflater.from(viewGroup.context),
                LAYOUT,
                viewGroup,
                false
        )
):BaseViewHolder(actualPurcahseItemBinding.root,adapter) {
    companion object {
        const val LAYOUT= R.layout.adapter_actual_purchase_item
    }

    /**
     * Objects that are not an ActualPurchaseItem are ignored, which leaves the previous model
     * bound. executePendingBindings applies the new model at once rather than on the next frame.
     */
    override fun bindView(`object`: Any) {
        if(`object` is ActualPurchaseItem){
            actualPurcahseItemBinding.model=`object`
            actualPurcahseItemBinding.executePendingBindings()
        }
    }
}
