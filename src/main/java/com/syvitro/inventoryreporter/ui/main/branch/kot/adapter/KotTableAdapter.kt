/*
 * Lists Table entries as rows showing a name and a total, using the adapter_kot_table layout,
 * which the shift list also uses with the same view ids. The ViewHolder finds each row's two text
 * views once, and every bind refills them from the entry at the given position.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Table

import java.text.NumberFormat
import java.util.Locale

class KotTableAdapter(val tableData: @JvmSuppressWildcards List<Table>) :
    RecyclerView.Adapter<KotTableAdapter.ViewHolder>() {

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
        // A null table name becomes an empty string and a null total is formatted as 0. Both views
        // are set on every bind, so a reused row never keeps text from its previous entry.
        holder.tv_table_name.text = tableData[position].mTableName ?: ""
        holder.tv_table_amount.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(tableData[position].mTotAmt ?: 0)
    }

    override fun getItemCount(): Int {
        return tableData.size
    }
}
