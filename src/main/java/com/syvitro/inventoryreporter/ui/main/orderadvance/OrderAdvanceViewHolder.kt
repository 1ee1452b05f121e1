/*
 * Shows one OrderAdvance row in a list. The constructor looks up five TextViews in the row view
 * once, and bindView fills them each time the holder is bound to an item. Objects of any other
 * type are skipped, so the texts from the previous binding stay in place.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

class OrderAdvanceViewHolder(view: View, type: Int, recycleViewListener: RecyclerViewListener) :
    BaseViewHolder(view, recycleViewListener){

    private val ordernoTextView: TextView = view.findViewById(R.id.orderno)
    private val customernameTextView: TextView = view.findViewById(R.id.customername)
    private val due_dateTextView: TextView = view.findViewById(R.id.due_date)
    private val advance_amountTextView: TextView = view.findViewById(R.id.advance_amount)
    private val total_amountTextView: TextView = view.findViewById(R.id.total_amount)

    override fun bindView(`object`: Any) {
        if (`object` is OrderAdvance) {
            val lData: OrderAdvance = `object`
            ordernoTextView.text = lData.mOrderNo.toString()
            customernameTextView.text = lData.mCustomerName
            // Keeps only the date part of an ISO date-time
            due_dateTextView.text = lData.mDueDate?.split("T")?.get(0).toString()
            // Amounts get grouping and separators for the device locale. For example, 12345.5
            // shows as 12,345.5 in an English locale and as 12.345,5 in a German one.
            advance_amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(lData.mAdvanceAmount)
            total_amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(lData.mTotalAmount)
        }
    }

    companion object {
        /**
         * This is the row layout this holder expects. It must contain the five view ids looked up
         * above, or assigning a missing view to its non-null field fails at construction.
         */
        const val LAYOUT = R.layout.adapter_order_advance_list
    }

}
