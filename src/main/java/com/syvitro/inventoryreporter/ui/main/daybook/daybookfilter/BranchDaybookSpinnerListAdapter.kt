/*
 * Supplies branch names to a spinner-style widget through BaseAdapter. The count and the items
 * come straight from the given list, and a null list gives zero rows. getView reuses row views and
 * caches each row's label in a holder kept in the view's tag, so the label lookup runs once per
 * inflated row.
 */
package com.syvitro.inventoryreporter.ui.main.daybook.daybookfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.daybookfilter.Branch

class BranchDaybookSpinnerListAdapter(
    var context: Context,
    val mBranch: List<Branch>?
) : BaseAdapter() {
    /**
     * Created in the init block from the given context and used by getView for every new row.
     */
    val mInflater: LayoutInflater

    override fun getItemViewType(position: Int): Int {
        // A single view type lets any convertView be reused at any position.
        return 0
    }

    override fun getItem(position: Int): Any? {
        return mBranch?.get(position)
    }

    override fun getCount(): Int {
        return mBranch?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        val view: View
        // New rows store their holder in the tag; reused rows read it back, which relies on every
        // convertView coming from this method.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_cashdiff_spinner, parent, false)
            holder =
                ItemRowHolder(
                    view
                )
            view.tag = holder
        } else {
            holder = convertView.tag as ItemRowHolder
            view = convertView
        }
        val params: ViewGroup.LayoutParams = view.layoutParams
        // The height is set in pixels on every call, overriding the height given in the row
        // layout.
        params.height = 60
        view.layoutParams = params
        // Safe calls mean a null list would set null text, though getCount returns 0 then, so rows
        // are not requested.
        holder.label.text = mBranch?.get(position)?.mBrnchName
        return view
    }

    private class ItemRowHolder(row: View) {
        val label: TextView = row.findViewById(R.id.tv_branch_item)
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
