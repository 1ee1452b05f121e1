/*
 * Renders each Waiter in waiterData as one row of the same table layout the user list uses, with
 * mLedgerName as the name and mTotAmt as a locale-grouped number. Each bind reads the list by
 * position.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Waiter
import java.text.NumberFormat
import java.util.Locale

class KotWaiterAdapter(val waiterData: List<Waiter>) :
    RecyclerView.Adapter<KotWaiterAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_table_name: TextView = itemView.findViewById(R.id.tv_table_name)
        val tv_table_amount: TextView = itemView.findViewById(R.id.tv_table_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_kot_table, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is reset on every bind because a recycled holder still carries its previous
        // position.
        holder.itemView.tag = position

        val waiterName = waiterData[position].mLedgerName ?: ""
        val amount = waiterData[position].mTotAmt

        holder.tv_table_name.text = waiterName
        // A null total formats as 0, and 2500 becomes 2,500 in an English locale.
        holder.tv_table_amount.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount ?: 0)
    }

    override fun getItemCount(): Int {
        return waiterData.size
    }
}
