/*
 * Lists Shift entries as rows showing a name and a total, using the adapter_kot_table layout with
 * its tv_table_name and tv_table_amount views. Each bind fills both views from the entry at the
 * given position, so a reused row shows nothing from its earlier entry.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Shift

import java.text.NumberFormat
import java.util.Locale

class KotShiftAdapter(val shiftData: @JvmSuppressWildcards List<Shift>) :
    RecyclerView.Adapter<KotShiftAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_table_name: TextView = itemView.findViewById(R.id.tv_table_name)
        val tv_table_amount: TextView = itemView.findViewById(R.id.tv_table_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_kot_table,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        // A null shift name falls back to an empty string.
        holder.tv_table_name.text = shiftData[position].mShftNam ?: ""
        // A null total is formatted as 0. Other totals get default-locale grouping, so 12000 shows
        // as 12,000 in an English locale.
        holder.tv_table_amount.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(shiftData[position].mTotAmt ?: 0)
    }

    override fun getItemCount(): Int {
        return shiftData.size
    }
}
