/*
 * Binds one receipt row. The adapter hands an item to bindView through BaseViewHolder. When the
 * item is a ReceiptModel, the row shows its name and amount, and it shows the description line
 * only when there is text for it.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.view.View
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class ReceiptListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) :
    BaseViewHolder(itemView, adapter) {
    companion object {

        /**
         * The row layout whose views the holder looks up in its field initialisers.
         */
        const val LAYOUT = R.layout.adapter_receipt_list_item
    }

    private val perticularsTextView =
        itemView.findViewById<TextView>(R.id.perticulars_)
    private val receiptTextView = itemView.findViewById<TextView>(R.id.receipt)
    private val descTextView =
        itemView.findViewById<TextView>(R.id.tv_perticular_desc)

    override fun bindView(item: Any) {

        // Any other item type leaves the row untouched, so a recycled holder would keep the text
        // it last showed.
        if (item is ReceiptModel) {
            perticularsTextView.text = item.name
            // The amount goes through a string template, so it appears in its default string form
            // with no formatting.
            receiptTextView.text = "${item.amount}"
            // Both a null and an empty description hide the line, and GONE also frees the space it
            // took in the row.
            if (item.desc.isNullOrEmpty()) {
                descTextView.visibility = View.GONE
            } else {
                // a recycled holder may still have the description hidden
                descTextView.visibility = View.VISIBLE
                descTextView.text = item.desc
            }
        }

    }

}
