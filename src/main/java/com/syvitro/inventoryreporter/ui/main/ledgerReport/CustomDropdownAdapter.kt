/*
 * Fills a dropdown with finance-year entries, one row per entry in dataSource. Each row is
 * inflated once from custom_spinner_item, and an ItemHolder that keeps its itemName TextView is
 * stored in the row's tag. When the list hands back a recycled row, that holder is reused, so only
 * the label text is rewritten with the entry's finYear. Count, item and id all read dataSource by
 * position.
 */
package com.syvitro.inventoryreporter.ui.main.ledgerReport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.ledgerReport.FinanceYearModel

class CustomDropdownAdapter(val context: Context, var dataSource: ArrayList<FinanceYearModel>):BaseAdapter() {
    /**
     * Kept once per adapter so each new row is inflated without looking up the system service
     * again.
     */
    private val inflater:LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false)
            holder = ItemHolder(view)
            // Storing the holder in the tag is what lets the recycled branch cast the tag back to
            // an ItemHolder instead of searching the row again.
            view?.tag = holder
        } else {
            // Reuse the holder cached on the recycled row
            view = convertView
            holder = view.tag as ItemHolder
        }
        val cuisine = dataSource[position]
        holder.label.text = cuisine.finYear

        return view
    }




    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * The id is just the index, so an entry's id changes whenever dataSource is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ItemHolder(row: View?) {
        val label:TextView
        init {
            // The cast fails if the inflated layout has no itemName TextView.
            label = row?.findViewById(R.id.itemName)as TextView
        }
    }
}
