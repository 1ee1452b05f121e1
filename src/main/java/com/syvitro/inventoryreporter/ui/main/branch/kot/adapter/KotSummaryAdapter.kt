/*
 * Lists CCDiscount entries as rows in adapter_kot_summary that show a ledger name and a total
 * amount, one row per entry in list order. The ViewHolder keeps its two text views, and
 * onBindViewHolder fills them from the entry at the given position.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.CCDiscount

import java.text.NumberFormat
import java.util.Locale

class KotSummaryAdapter(val summaryData: @JvmSuppressWildcards List<CCDiscount>) :
    RecyclerView.Adapter<KotSummaryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_summary_data: TextView = itemView.findViewById(R.id.tv_summary_data)
        val tv_summary_amount: TextView = itemView.findViewById(R.id.tv_summary_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_kot_summary,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound position is rewritten on each bind because the row view is reused.
        holder.itemView.tag = position
        holder.tv_summary_data.text = summaryData[position].mSaleLedgerName
        // A null total shows as 0. Other totals are grouped for the default locale, so 15000 shows
        // as 15,000 and 980.25 stays 980.25 in English.
        holder.tv_summary_amount.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(summaryData[position].mTotAmt ?: 0)
    }

    override fun getItemCount(): Int {
        return summaryData.size
    }
}
