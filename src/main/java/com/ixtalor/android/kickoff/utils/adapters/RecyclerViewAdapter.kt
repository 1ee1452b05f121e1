/*
 * Holds a list of items of any type and draws each one either as a data-bound multi-select row or
 * as a plain one-line text row, choosing by the item's type. The layout resource id itself serves
 * as the view type, so onCreateViewHolder inflates whatever id getItemViewType returned. Clicks go
 * to the callback given to setOnItemClickListener, together with the item, its position and the
 * clicked view.
 */
package com.ixtalor.android.kickoff.utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixtalor.android.kickoff.R
import com.ixtalor.android.kickoff.databinding.AdapterMultiSelectBinding
import com.ixtalor.android.kickoff.repository.models.MultiSelectDataModel
import com.ixtalor.android.kickoff.utils.listeners.ItemClickListener

/**
 * The adapter of ListFragment. A MultiSelectDataModel shows as a checkbox row; any other item as
 * a line of its toString().
 */
open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemClickListener {
    private var onClickItem: ((Any, Int, View) -> Unit)? = null

    var data: List<Any> = emptyList()
        set(value) {
            field = value
            // Any new list redraws every row, and no per-item change is worked out.
            notifyDataSetChanged()
        }

    override fun setOnItemClickListener(onClickItem: (Any, Int, View) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun getItemCount() = data.size

    /**
     * This type test must match the one in onBindViewHolder; otherwise a row would be bound
     * against the wrong layout.
     */
    override fun getItemViewType(position: Int) =
        if (data[position] is MultiSelectDataModel) R.layout.adapter_multi_select else android.R.layout.simple_list_item_1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return object : RecyclerView.ViewHolder(view) {}.also { holder ->
            view.setOnClickListener {
                // The position is read when the click happens rather than when the row was bound,
                // so it stays correct after the row moves. NO_POSITION, which a row being removed
                // reports, is ignored.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) onClickItem?.invoke(data[position], position, it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (item is MultiSelectDataModel) {
            DataBindingUtil.bind<AdapterMultiSelectBinding>(holder.itemView)?.apply {
                model = item
                // Applies the model right away instead of on the next frame, so a recycled row
                // never shows the previous item.
                executePendingBindings()
            }
        } else {
            (holder.itemView as TextView).text = item.toString()
        }
    }
}
