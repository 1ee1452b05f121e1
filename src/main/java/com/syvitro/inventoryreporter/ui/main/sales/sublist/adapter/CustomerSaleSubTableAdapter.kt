/*
 * Feeds a fixed list of CustomerSalesModel entries into a RecyclerView, one row each. The rows use
 * the same layout as the plain sales rows. onCreateViewHolder inflates a row and caches its text
 * views. onBindViewHolder then fills in the entry's name, quantity, rate and total for that
 * position. A null list gives an empty table.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.CustomerSalesModel
import java.util.Locale

class CustomerSaleSubTableAdapter(val tableList: List<CustomerSalesModel>?) : RecyclerView.Adapter<CustomerSaleSubTableAdapter.ViewHolder>() {

    /**
     * Looks up the four text views once per inflated row, so recycling a row only resets its text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        val nameTextView: TextView = itemView.findViewById<TextView>(R.id.tv_itemname)
        val qtyTextView: TextView = itemView.findViewById<TextView>(R.id.tv_qty)
        val rateTextView: TextView = itemView.findViewById<TextView>(R.id.tv_rate)
        val totalTextView: TextView = itemView.findViewById<TextView>(R.id.tv_total)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sales_sublist_row_items, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null list counts as no rows.
        return tableList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Assigning the position as tag to the item view.
        holder.itemView.tag = position


        holder.nameTextView.text  = tableList?.get(position)?.itemName
        holder.qtyTextView.text  = tableList?.get(position)?.sales.toString()
        // Rate and total use two decimals in the default locale, so an MRP of 12.5 shows as
        // "12.50".
        holder.rateTextView.text  = String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.mrp)
        holder.totalTextView.text  = String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.total)
    }

}
