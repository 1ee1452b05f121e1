/*
 * Binds a Child to a two-field row showing the inventory group name and its total. The total is
 * grouped in the locale's style, so 1234567 shows as "1,234,567" in US English, with any fraction
 * rounded to at most three digits. A value that is not a Child is ignored.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

class SubGroupListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) : BaseViewHolder(itemView, adapter) {
    private val nameTextView_: TextView = itemView.findViewById<TextView>(R.id.name)
    private val amountTextView_: TextView = itemView.findViewById<TextView>(R.id.amount)


    override fun bindView(`object`: Any) {
        if (`object` is Child){
            nameTextView_.text = `object`.mInvGrupName
            amountTextView_.text =  NumberFormat.getNumberInstance(Locale.getDefault()).format(`object`.mInventoryTotal)
        }


    }

    companion object {
        val LAYOUT: Int = R.layout.adapter_sales_group_list_item


    }
}
