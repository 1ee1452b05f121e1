/*
 * Renders a nullable list of Child groups as expandable rows, each showing the group name and its
 * locale-formatted inventory total. Every bind builds two nested vertical lists for the row. One
 * is another SaleSubGroupAdapter over the group's mChildren, so groups can nest to any depth, and
 * the other is a SalesSubTableAdapter over its mSales. Tapping the dropdown flips the nested list
 * and the sales table between shown and gone, and isClicked, shared by all rows, records the last
 * flip.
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
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import java.text.NumberFormat
import java.util.Locale

class SaleSubGroupAdapter(val childList: List<Child>?) :
    RecyclerView.Adapter<SaleSubGroupAdapter.ViewHolder>() {

    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Any row's expand sets this true and any row's collapse sets it false, so it holds only the
     * latest tap, not per-row state.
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
            .inflate(R.layout.adapter_sales_group_sub_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty and gives zero rows, so binding only runs for positions
        // inside a non-null list.
        return childList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.nameTextView.text = childList?.get(position)?.mInvGrupName
        // The default locale picks the separators, e.g. 1234.5 reads 1,234.5 under English and
        // 1.234,5 under German.
        holder.amountTextView.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(childList?.get(position)?.mInventoryTotal)
        holder.recyclerViewGroup.layoutManager =
            LinearLayoutManager(holder.recyclerViewGroup.context, LinearLayoutManager.VERTICAL, false)
        // A new child adapter is made per bind; with null children it becomes null, which also
        // clears one left on a recycled row.
        holder.recyclerViewGroup.adapter =
            childList?.get(position)?.mChildren?.let { SaleSubGroupAdapter(it) }
        holder.recyclerViewTable.layoutManager =
            LinearLayoutManager(holder.recyclerViewTable.context, LinearLayoutManager.VERTICAL, false)
        holder.recyclerViewTable.adapter =
            SalesSubTableAdapter(childList?.get(position)?.mSales)
        // Toggles the nested groups; the sales table is only shown when there are sales
        holder.action_dropdown.setOnClickListener {
            // The open state is read from the view itself and this bind does not reset it, so a
            // recycled holder keeps the state its previous row left.
            if (holder.recyclerViewGroup.visibility != View.VISIBLE) {
                isClicked = true
                holder.recyclerViewGroup.visibility = View.VISIBLE
                // A null or empty sales list keeps the table hidden while the nested groups still
                // open.
                if (childList?.get(position)?.mSales.isNullOrEmpty()) {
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
