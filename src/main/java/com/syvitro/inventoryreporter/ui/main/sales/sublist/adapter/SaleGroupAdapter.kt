/*
 * Lists GroupSale entries, with each row showing the group name, its total and two nested lists.
 * The first nested list uses SaleSubGroupAdapter over the group's children, and the second uses
 * SalesSubTableAdapter over its sales. Every bind collapses both nested lists. A tap on the row's
 * dropdown then expands or collapses them together. The sales table is shown only when the group
 * has at least one sale. isClicked is shared by all rows and records the direction of the latest
 * toggle.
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
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import java.text.NumberFormat
import java.util.Locale

class SaleGroupAdapter(val groupSales: List<GroupSale>) : RecyclerView.Adapter<SaleGroupAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val nameTextView: TextView = itemView.findViewById<TextView>(R.id.name)
        val amountTextView: TextView = itemView.findViewById<TextView>(R.id.amount)
        /**
         * This view is the tap target that expands or collapses the row's nested lists.
         */
        val action_dropdown: LinearLayoutCompat = itemView.findViewById<LinearLayoutCompat>(R.id.action_dropdown)

        val recyclerViewTable: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view_table)
        val recyclerViewGroup: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view_group)
        val table: LinearLayoutCompat = itemView.findViewById<LinearLayoutCompat>(R.id.table)
    }


    /**
     * One flag for the whole adapter, not per row: a tap on any row's dropdown sets it, while that
     * row's own visibility decides whether it expands or collapses.
     */
    var isClicked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_sales_group_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return groupSales.size
    }
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Assigning the position as tag to the item view.
        holder.itemView.tag = position


        holder.nameTextView.text  = groupSales[position].mInvGrupName
        // A null total is shown as 0, not left blank.
        holder.amountTextView.text  = NumberFormat.getNumberInstance(Locale.getDefault()).format(groupSales[position].mInventoryTotal ?: 0L)

        // A new layout manager and new nested adapters are built on every bind, so a recycled row
        // never shows the previous group's children or sales.
        var layoutManager = LinearLayoutManager(
            holder.recyclerViewGroup.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        holder.recyclerViewGroup.layoutManager = layoutManager
        holder.recyclerViewGroup.adapter = SaleSubGroupAdapter(groupSales[position].mChildren)

        var layoutManagerTable = LinearLayoutManager(
            holder.recyclerViewTable.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        holder.recyclerViewTable.layoutManager = layoutManagerTable
        holder.recyclerViewTable.adapter = SalesSubTableAdapter(groupSales[position].mSales)
        // Both start hidden on each bind, so a row that was expanded and then scrolled away comes
        // back collapsed.
        holder.recyclerViewGroup.visibility = View.GONE
        holder.table.visibility = View.GONE


        // The listener is replaced on every bind and reads the group at the position captured in
        // that bind.
        holder.action_dropdown.setOnClickListener {

            // The group list's visibility serves as the row's open or closed state. For a group
            // with no sales, the first tap shows only the children and the second tap hides them
            // again.
            if (holder.recyclerViewGroup.visibility != View.VISIBLE) {
                isClicked = true
                holder.recyclerViewGroup.visibility = View.VISIBLE
                // isNullOrEmpty treats a null sales list the same as an empty one, so the table
                // stays hidden in both cases.
                if ((groupSales[position].mSales.isNullOrEmpty())) {
                    holder.table.visibility = View.GONE
                } else {
                    holder.table.visibility = View.VISIBLE

                }

            } else {

                // This resets the shared flag even if some other row is still expanded.
                isClicked = false
                holder.recyclerViewGroup.visibility = View.GONE
                holder.table.visibility = View.GONE

            }


        }

    }

}
