/*
 * Shows each SalesCustomerModel as a row with the customer name, its locale-formatted gross value,
 * and a nested sales table fed by CustomerSaleSubTableAdapter. Every bind first collapses the
 * row's group container and table. Tapping the dropdown then expands or collapses them, and the
 * table only appears when customerSales has entries. isClicked, shared by all rows, holds the
 * direction of the last tap.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.SalesCustomerModel
import java.text.NumberFormat
import java.util.Locale

class SalesCustomerGroupAdapter(val salesCustomer: List<SalesCustomerModel>) :
    RecyclerView.Adapter<SalesCustomerGroupAdapter.ViewHolder>() {

    /**
     * True after the latest tap expanded some row, false after one collapsed some row; it is not
     * kept per row.
     */
    var isClicked = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = itemView.findViewById(R.id.name)
        val amountTextView: TextView = itemView.findViewById(R.id.amount)
        val action_dropdown: LinearLayoutCompat = itemView.findViewById(R.id.action_dropdown)
        val recyclerViewTable: RecyclerView = itemView.findViewById(R.id.recycler_view_table)
        val recyclerViewGroup: RecyclerView = itemView.findViewById(R.id.recycler_view_group)
        val table: LinearLayoutCompat = itemView.findViewById(R.id.table)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sales_group_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return salesCustomer.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.nameTextView.text = salesCustomer[position].customerName
        holder.amountTextView.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(salesCustomer[position].grossValue ?: 0)
        holder.recyclerViewTable.layoutManager =
            LinearLayoutManager(holder.recyclerViewTable.context, LinearLayoutManager.VERTICAL, false)
        // A fresh table adapter per bind, so a recycled holder never shows the previous customer's
        // sales.
        holder.recyclerViewTable.adapter = CustomerSaleSubTableAdapter(salesCustomer[position].customerSales)
        // Collapsing on every bind keeps a recycled holder from carrying an expanded state into a
        // new row, and the first tap then sees GONE and expands.
        holder.recyclerViewGroup.visibility = View.GONE
        holder.table.visibility = View.GONE
        holder.action_dropdown.setOnClickListener {
            if (holder.recyclerViewGroup.visibility != View.VISIBLE) {
                isClicked = true
                holder.recyclerViewGroup.visibility = View.VISIBLE
                // Uses the position captured at bind time; null or empty sales leave the table
                // hidden even while the row is expanded.
                if (salesCustomer[position].customerSales.isNullOrEmpty()) {
                    holder.table.visibility = View.GONE
                } else {
                    holder.table.visibility = View.VISIBLE
                }
            } else {
                isClicked = false
                holder.recyclerViewGroup.visibility = View.GONE
                holder.table.visibility = View.GONE
            }
        }
    }
}
