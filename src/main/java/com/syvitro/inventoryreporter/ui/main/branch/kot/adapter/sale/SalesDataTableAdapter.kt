/*
 * Shows a list of Sale rows in a RecyclerView, one inflated row per sale with item name, quantity,
 * rate and total. A null list is treated as empty.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.sale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Sale

import java.util.Locale

class SalesDataTableAdapter(val tableList:List<Sale>?): RecyclerView.Adapter<SalesDataTableAdapter.ViewHolder>(){
    class ViewHolder(view:View): RecyclerView.ViewHolder(view){
        /**
         * The four views are looked up once when the holder is created, so binding a position only
         * sets text.
         */
        val nameTextView:TextView = itemView.findViewById(R.id.tv_itemname)
        val qtyTextView:TextView = itemView.findViewById(R.id.tv_qty)
        val rateTextView:TextView = itemView.findViewById(R.id.tv_rate)
        val totalTextView:TextView = itemView.findViewById(R.id.tv_total)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sales_sublist_row_items,parent,false)
        return ViewHolder(view)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int  = tableList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.itemView.tag = position
       holder.nameTextView.text = tableList?.get(position)?.mItemName
       // If the safe-call chain yields null, Kotlin's toString on a null value shows the text
       // "null".
       holder.qtyTextView.text = tableList?.get(position)?.mSales.toString()
        // Rate and total use two decimals in the device locale, for example 12.5 becomes "12.50",
        // or "12,50" where a comma is the decimal separator.
        holder.rateTextView.text = String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.mMRP)
       holder.totalTextView.text = String.format(Locale.getDefault(), "%.2f", tableList?.get(position)?.mTotal)


    }



}
