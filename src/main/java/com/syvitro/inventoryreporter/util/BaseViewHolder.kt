/*
 * Forwards a tap anywhere on an item row to the adapter's click listener, together with the item
 * and position the holder currently has.
 */
package com.syvitro.inventoryreporter.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import com.syvitro.inventoryreporter.util.listner.ViewBinder

abstract class BaseViewHolder(itemView: View, val adapter: RecyclerViewListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener, ViewBinder {

    init {
        itemView.setOnClickListener { v -> onClick(v)}
    }

    override fun onClick(view: View) {
        val adapterPosition = this.adapterPosition
        // Taps that land while the holder has no adapter position, such as during a removal, are
        // dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter?.clickListener?.onClickItem(adapter.getItem(adapterPosition), adapterPosition, view)
        }
    }
}
