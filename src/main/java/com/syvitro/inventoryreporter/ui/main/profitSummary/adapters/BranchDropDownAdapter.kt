/*
 * Fills a drop-down list with one row per BranchFilter, showing its brnchName in a
 * custom_spinner_item row. The list widget asks for the count and the items, which come straight
 * from dataSource. getView then reuses a recycled row through the ItemHolder kept in its tag, and
 * inflates a new row only when none is passed in.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.profitsummary.BranchFilter

class BranchDropDownAdapter(val context: Context,
                            var dataSource: List<BranchFilter>) : BaseAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItemId(position: Int): Long {
        // The row's position is also its id, so an id names a different branch whenever dataSource
        // is reassigned in another order.
        return position.toLong()
    }

    override fun getItem(position: Int): Any? {
        return dataSource[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Get view for row item
        val rowView: View
        var holder: ItemHolder
        // A new row keeps its ItemHolder as its tag, so when the row is recycled the lookup is
        // skipped; the cast in the else branch needs convertView to be a row built here.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.custom_spinner_item, parent, false)
            holder = ItemHolder(rowView)
            rowView.setTag(holder)
        } else {
            rowView = convertView
            holder = rowView.getTag() as ItemHolder
        }
        // The position must lie in 0 until getCount(), or the list lookup throws.
        holder.label.text = dataSource[position].brnchName
        return rowView
    }

    private class ItemHolder(row: View?) {
        val label: TextView
        init {
            label = row?.findViewById(R.id.itemName) as TextView
        }
    }
}
