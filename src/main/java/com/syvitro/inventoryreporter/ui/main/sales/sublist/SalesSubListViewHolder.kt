/*
 * Binds one Sale to a sales row by filling four text fields: the item name, the sold quantity, and
 * the rate and total, each shown to two decimals. A value that is not a Sale leaves the row's text
 * as it was.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.util.Locale

class SalesSubListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) :
    BaseViewHolder(itemView, adapter) {
    /**
     * Each view is looked up once when the holder is built, so a rebind only sets text and never
     * searches the row again.
     */
    private val nameTextView: TextView = itemView.findViewById<TextView>(R.id.tv_itemname)
    private val qtyTextView: TextView = itemView.findViewById<TextView>(R.id.tv_qty)
    private val rateTextView: TextView = itemView.findViewById<TextView>(R.id.tv_rate)
    private val totalTextView: TextView = itemView.findViewById<TextView>(R.id.tv_total)


    override fun bindView(`object`: Any) {
        if (`object` is Sale) {
            nameTextView.text = `object`.mItemName
            qtyTextView.text = `object`.mSales.toString()
            // The format follows the device locale, so a rate of 45.5 shows as "45.50", or as
            // "45,50" in a locale that uses a comma as the decimal separator.
            rateTextView.text = String.format(Locale.getDefault(), "%.2f", `object`.mMRP)
            totalTextView.text = String.format(Locale.getDefault(), "%.2f", `object`.mTotal)
        }
    }

    companion object {
        val LAYOUT: Int = R.layout.adapter_sales_sublist_row_items
    }

}
