/*
 * Feeds a spinner with one row per branch, reusing row views through a holder kept in each view's
 * tag. A null branch list counts as empty.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference.cashfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashfilter.Branch

/**
 * Spinner rows of the cash difference filter: one branch name each.
 */
class CashDiffFilterAdapter(
    var context: Context,
    val mBranch: List<Branch>?
) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Every row uses the same layout, so all rows share view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItem(position: Int): Any? {
        return mBranch?.get(position)
    }

    override fun getCount(): Int {
        return mBranch?.size ?: 0
    }

    /**
     * All rows report id 0, so ids cannot tell branches apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        val view: View
        // Only a new view is inflated and tagged; a recycled one already carries its holder in its
        // tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_cashdiff_spinner, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ItemRowHolder
            view = convertView
        }
        val params: ViewGroup.LayoutParams = view.layoutParams
        // The height is set to 60 pixels on every bind, overriding whatever the row layout
        // declares.
        params.height = 60
        view.layoutParams = params
        holder.label.text = mBranch?.get(position)?.mBrnchName
        return view
    }

    private class ItemRowHolder(row: View) {
        val label: TextView = row.findViewById(R.id.tv_branch_item)
    }
}
