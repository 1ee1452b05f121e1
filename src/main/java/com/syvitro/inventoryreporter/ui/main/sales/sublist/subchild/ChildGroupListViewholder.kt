/*
 * Binds one Child of a sales report to a list row, showing its group name and its formatted
 * inventory total.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

import java.text.NumberFormat
import java.util.Locale

class ChildGroupListViewholder(itemView: View, type: Int, rvListener: RecyclerViewListener?) :
        BaseViewHolder(itemView, rvListener) {
    companion object {
        @LayoutRes
        @JvmField
        val  LAYOUT=R.layout.adapter_sales_group_list_item
    }

    private val nameTextView:TextView=itemView.findViewById(R.id.name)
    private val amountTextView:TextView=itemView.findViewById(R.id.amount)

    override fun bindView(data: Any) {
       // Any other data type is ignored, and the row keeps whatever text it already had. The total
       // is grouped for the device locale, so 1234.5 shows as "1,234.5" under a US locale.
       if (data is Child) {
           nameTextView.text=data.mInvGrupName
           amountTextView.text= NumberFormat.getNumberInstance(Locale.getDefault()).format(data.mInventoryTotal)
       }
    }
}
