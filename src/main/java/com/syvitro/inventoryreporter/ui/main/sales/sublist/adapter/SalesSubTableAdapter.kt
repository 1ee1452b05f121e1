/*
 * Lists Sale entries as table rows of item name, mSales quantity, rate from mMRP and total from
 * mTotal. A null list yields no rows, so SaleSubGroupAdapter can hand over a group's nullable
 * sales directly.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import java.util.Locale

class SalesSubTableAdapter(val tableList: List<Sale>?) :
    RecyclerView.Adapter<SalesSubTableAdapter.ViewHolder>() {

    private val viewPool = RecyclerView.RecycledViewPool()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = itemView.findViewById(R.id.tv_itemname)
        val qtyTextView: TextView = itemView.findViewById(R.id.tv_qty)
        val rateTextView: TextView = itemView.findViewById(R.id.tv_rate)
        val totalTextView: TextView = itemView.findViewById(R.id.tv_total)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sales_sublist_row_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Null counts as zero rows.
        return tableList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.nameTextView.text = tableList?.get(position)?.mItemName
        // toString accepts a null receiver, so a missing quantity prints the text null.
        holder.qtyTextView.text = tableList?.get(position)?.mSales.toString()
        // Two decimals in the default locale, e.g. 12.5 becomes 12.50, or 12,50 where a comma is
        // the decimal mark; a null value prints null.
        holder.rateTextView.text =
            String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.mMRP)
        holder.totalTextView.text =
            String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.mTotal)
    }
}
