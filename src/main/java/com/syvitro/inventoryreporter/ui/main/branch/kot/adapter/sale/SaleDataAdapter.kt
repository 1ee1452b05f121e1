package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter.sale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.GroupSale
import java.text.NumberFormat
import java.util.Locale

/**
 * This is the top level of the sales tree. Each row is a group with its total, an expandable list
 * of child groups and a table of its own sales.
 */
class SaleDataAdapter(val groupSales: List<GroupSale>) :
    RecyclerView.Adapter<SaleDataAdapter.ViewHolder>() {
    /**
     * Every row shares this one flag. A dropdown click on any row sets it to whether that row was
     * expanded; each row's own visibility decides which branch its click takes.
     */
    var isClicked = false

    private val viewPool = RecyclerView.RecycledViewPool()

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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        holder.nameTextView.text = groupSales[position].mInvGrupName
        holder.amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(groupSales[position].mInventoryTotal ?: 0)

        // Create a LayoutManager
        val layoutManager = LinearLayoutManager(
            holder.itemView.context,
            LinearLayoutManager.VERTICAL, false
        )

        // Create another adapter and set it as the adapter for the RecyclerView
        holder.recyclerViewGroup.apply {
            // Both nested adapters are rebuilt on every bind, so a recycled row shows only the
            // children and sales of the group now bound.
            this.layoutManager = layoutManager
            adapter = SaleDataGroupAdapter(groupSales[position].mChildren)
        }
        // Create a LayoutManager
        val layoutManagerTable = LinearLayoutManager(
            holder.recyclerViewTable.context,
            LinearLayoutManager.VERTICAL, false
        )

        // Create another adapter and set it as the adapter for the RecyclerView
        holder.recyclerViewTable.apply {
            this.layoutManager = layoutManagerTable
            adapter = SalesDataTableAdapter(groupSales[position].mSales)
        }


        // Toggle the nested group list and sales table on dropdown click
        holder.action_dropdown.setOnClickListener {
            // Expanding always shows the child group list. The sales table appears only when this
            // group has at least one sale, and null counts as none.
            if (holder.recyclerViewGroup.visibility != View.VISIBLE) {
                isClicked = true
                holder.recyclerViewGroup.visibility = View.VISIBLE
                if (groupSales[position].mSales.isNullOrEmpty()) { // Hide the table when there are no sales
                    holder.table.visibility = View.GONE
                } else {
                    holder.table.visibility = View.VISIBLE
                }

            } else {
                // Collapsing hides both the child list and the sales table, whether or not the
                // table was shown.
                isClicked = false
                holder.recyclerViewGroup.visibility = View.GONE
                holder.table.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return groupSales.size
    }
}
