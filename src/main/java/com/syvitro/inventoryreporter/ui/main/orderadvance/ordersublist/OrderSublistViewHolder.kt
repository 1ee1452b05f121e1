/*
 * Binds one order advance item row, holding the name, quantity and description TextViews looked up
 * once when the holder is constructed. bindView fills them from an OrderAdvanceItem and leaves the
 * row untouched for any other object. LAYOUT names the row layout that supplies these view ids.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance.ordersublist

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.orderadvance.ordersublist.OrderAdvanceItem
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class OrderSublistViewHolder(itemView: View, type: Int, listener: RecyclerViewListener) : BaseViewHolder(itemView, listener) {

    private val itemnameTextView: TextView = itemView.findViewById(R.id.itemName)
    private val quantityTextView: TextView = itemView.findViewById(R.id.quantity)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.description)

    override fun bindView(obj: Any) {
        with(obj) {
            if (this is OrderAdvanceItem) {
                itemnameTextView.text = this.mItemName.toString()
                quantityTextView.text = this.mQty.toString()
                // A null description sets null text, which clears the field so a recycled row does
                // not keep the previous item's description.
                descriptionTextView.text = this.mDescription?.toString()
            }
        }
    }

    companion object {
        val LAYOUT = R.layout.adapter_order_advance_items_list
    }
}
