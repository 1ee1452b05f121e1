/*
 * Supplies Branch entries to a spinner-style AdapterView, showing each branch name in a row that
 * is reused when possible. A null list counts as empty.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.kotfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.Branch

class KotBranchFilterAdapter(var context: Context, val mBranch: List<Branch>?) : BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)
    private class ItemRowHolder(row: View?) {
        // The row must contain tv_branch_item, because a null row or a missing view makes the cast
        // throw.
        val label: TextView = row?.findViewById<TextView>(R.id.tv_branch_item) as TextView
    }

    /**
     * There is a single view type, so any recycled row can be reused for any position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ItemRowHolder
        // A new row is inflated and its holder is stored in the tag, while a recycled row takes
        // its holder back from the tag and skips findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_cashdiff_spinner, parent, false)
            viewHolder = ItemRowHolder(convertView)
            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ItemRowHolder
        }
        val params = convertView.layoutParams
        // The height is forced to 60 pixels on every call, replacing the height set in the
        // inflated layout.
        params.height = 60
        convertView.layoutParams = params
        viewHolder.label.text = mBranch?.get(position)?.mBrnchNam
        return convertView
    }

    override fun getItem(position: Int): Any? {
        return mBranch?.get(position)
    }

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return mBranch?.size ?: 0
    }


}
