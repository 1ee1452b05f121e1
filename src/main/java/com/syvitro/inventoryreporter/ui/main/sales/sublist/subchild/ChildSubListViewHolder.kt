/*
 * Row holder for the sales sub-list. It looks up four TextViews once, at construction, and
 * bindView fills them from a Sale's item name, sales quantity, MRP and total.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.util.Locale

class ChildSubListViewHolder(itemView: View, type:Int,adapter: RecyclerViewListener) : BaseViewHolder(itemView,adapter) {

    companion object {
        @JvmField
        val LAYOUT: Int = R.layout.adapter_sales_sublist_row_items
    }

    private val nameTextView: TextView = itemView.findViewById(R.id.tv_itemname)
    private val qtyTextView : TextView = itemView.findViewById(R.id.tv_qty)
    private val rateTextView : TextView = itemView.findViewById(R.id.tv_rate)
    private val totalTextView : TextView = itemView.findViewById(R.id.tv_total)
    /**
     * An item that is not a Sale leaves all four views unchanged, so a reused row keeps the text
     * it last showed.
     */
    override fun bindView(item: Any) {
        if (item is Sale){
            nameTextView.text = item.mItemName
            qtyTextView.text = item.mSales.toString()
            // Rate and total use two decimals in the default locale: 12.5 shows as 12.50, or as
            // 12,50 where the locale uses a comma separator.
            rateTextView.text = String.format(Locale.getDefault(),"%.2f",item.mMRP)
            totalTextView.text =String.format(Locale.getDefault(), "%.2f",item.mTotal)
        }
    }
}
