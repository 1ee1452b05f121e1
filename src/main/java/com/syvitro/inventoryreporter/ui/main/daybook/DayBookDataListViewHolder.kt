/*
 * Binds one payment row of the day book list: the name in the particulars view, the amount
 * formatted for the device locale, and an optional description. Items that are not a PaymentModel
 * are ignored, so a recycled holder keeps whatever it last showed.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.view.View
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

import java.text.NumberFormat
import java.util.Locale

class DayBookDataListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) :
    BaseViewHolder(itemView, adapter) {

    companion object {
        const val LAYOUT = R.layout.adapter_payment_list_item
    }

    private val perticularsTextView: TextView = itemView.findViewById(R.id.perticulars)
    private val paymentTextView: TextView = itemView.findViewById(R.id.payment)
    private val descTextView: TextView = itemView.findViewById(R.id.tv_perticular_desc)

    override fun bindView(item: Any) {
        if (item is PaymentModel) {
            perticularsTextView.text = item.name
            // The number instance adds grouping separators for the locale. For example, 12345.5 in
            // an English locale shows as "12,345.5".
            paymentTextView.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(item.amount)

            // A null or empty description hides the view, so the row collapses instead of leaving
            // a blank line.
            if(item.desc.isNullOrEmpty()){
                descTextView.visibility=View.GONE
            } else{
                // Recycled holders may have hidden the description before
                descTextView.visibility = View.VISIBLE
                descTextView.text = item.desc
            }

        }
    }
}
