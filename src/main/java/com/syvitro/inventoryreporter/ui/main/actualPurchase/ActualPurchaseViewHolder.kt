/*
 * Inflates one actual purchase row through data binding and fills it from a Detail: bindView sets
 * the binding's model and runs pending bindings at once, so the row shows the new values before it
 * is drawn or recycled.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterActualPurchaseBinding
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

/**
 * single row view holder for an actual purchase item
 */
class ActualPurchaseViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val actualPurchaseBinding:AdapterActualPurchaseBinding=  DataBindingUtil.inflate(
        LayoutInflater.from(
            viewGroup.context
        ),
        LAYOUT,
        viewGroup,
        false
    ),
) :BaseViewHolder(actualPurchaseBinding.root,adapter){

    /**
     * Any object that is not a Detail is ignored, and the row keeps whatever model it last held.
     */
    override fun bindView(`object`: Any) {
        if (`object` is Detail)
        {
            actualPurchaseBinding.model=`object`
            actualPurchaseBinding.executePendingBindings()
        }
    }

    companion object{
 const val LAYOUT = R.layout.adapter_actual_purchase

    }
}
