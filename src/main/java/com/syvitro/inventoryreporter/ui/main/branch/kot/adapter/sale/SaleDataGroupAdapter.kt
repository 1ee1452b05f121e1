package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.sale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Child
import java.text.NumberFormat
import java.util.Locale

/**
 * This is a nested level of the sales tree. A null child list gives zero rows, and each row can
 * hold another instance of this adapter for deeper children.
 */
class SaleDataGroupAdapter(val childList: List<Child>?) :
    RecyclerView.Adapter<SaleDataGroupAdapter.ViewHolder>() {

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
        return childList?.size ?: 0
    }

    /**
     * Every row of this level shares this one flag, which records the last dropdown action; each
     * row chooses its branch from its own expanded state.
     */
    var isClicked = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        // A null child or name leaves the name view blank.
        holder.nameTextView.text = childList?.get(position)?.mInvGrupName
        holder.amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(childList?.get(position)?.mInventoryTotal ?: 0)

        // Create a LayoutManager
        val layoutManager = LinearLayoutManager(
            holder.recyclerViewGroup.context,
            LinearLayoutManager.VERTICAL, false
        )

        // Create another adapter and set it as the adapter for the RecyclerView
        holder.recyclerViewGroup.apply {
            this.layoutManager = layoutManager
            // A null mChildren leaves the group list with no adapter, so it shows no rows.
            // Otherwise the tree goes one level deeper, as deep as the data goes.
            adapter = childList?.get(position)?.mChildren?.let { SaleDataGroupAdapter(it) }
        }
        // Create a LayoutManager
        val layoutManagerTable = LinearLayoutManager(
            holder.recyclerViewTable.context,
            LinearLayoutManager.VERTICAL, false
        )

        // Create another adapter and set it as the adapter for the RecyclerView
        holder.recyclerViewTable.apply {
            this.layoutManager = layoutManagerTable
            // The sales list is passed on even when null.
            adapter = SalesDataTableAdapter(childList?.get(position)?.mSales)
        }

        // Toggle the nested group list and sales table on dropdown click
        holder.action_dropdown.setOnClickListener {
            if (holder.recyclerViewGroup.visibility != View.VISIBLE) {
                isClicked = true
                holder.recyclerViewGroup.visibility = View.VISIBLE
                // The table shows only when this child has at least one sale, and null counts as
                // none. Collapsing hides both lists.
                if (childList?.get(position)?.mSales.isNullOrEmpty()) { // Hide the table when there are no sales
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
