/*
 * Shows inventory groups, or placeholder empty-state rows, in a RecyclerView. setTypedData
 * replaces data and refreshes all rows. getItemViewType picks a layout id from each item's class,
 * and onCreateViewHolder inflates that same id and uses it to choose the holder, so view type and
 * layout are one number. Binding goes to any holder that implements ViewBinder.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.repo.model.salesfilter.InventoryGroup
import com.syvitro.inventoryreporter.util.EmptyStateViewHolder
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import com.syvitro.inventoryreporter.util.listner.ViewBinder

class GroupSpinnerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewListener {
    /**
     * Starts with the empty-state models, so an adapter that has not been given data shows the
     * empty state.
     */
    var data: ArrayList<Any>? = EmptyStateModel.emptyDataModels
    var showEmptyState = true
    override var clickListener: OnListItemClickListener? = null

    /**
     * A null list is ignored and triggers no refresh. A non-empty list is copied, so later changes
     * to the caller's list do not reach the adapter. An empty list gives the empty-state models
     * when showEmptyState is true, otherwise an empty copy and zero rows.
     */
    fun setTypedData(data: List<Any>?) {
        data?.let {
            val newData = ArrayList<Any>(data)

            if (!data.isEmpty()) {
                this.data = newData
            } else {
                this.data = if (showEmptyState) {
                    EmptyStateModel.emptyDataModels
                } else {
                    newData
                }
            }

            notifyDataSetChanged()
        }
    }

    /**
     * When data is null this falls back to a plain Any, which getItemViewType maps to the
     * empty-state layout.
     */
    override fun getItem(position: Int): Any = data?.get(position) ?: Any()

    /**
     * Positions outside 0 until size, including negatives, are ignored; a valid removal notifies
     * only that row so the others can animate into place.
     */
    fun removeItem(position: Int) {
        data?.takeIf { position < it.size && position >= 0 }
                ?.run {
                    removeAt(position)
                    notifyItemRemoved(position)
                }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewBinder) {
            (holder as ViewBinder).bindView(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            GroupFilterViewHolder.LAYOUT -> GroupFilterViewHolder(view,
                    1, this)
            else -> EmptyStateViewHolder(parent, this)

        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * InventoryGroup items map to GroupFilterViewHolder.LAYOUT; everything else, including
     * empty-state models, maps to the empty-state layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InventoryGroup -> GroupFilterViewHolder.LAYOUT
            else -> R.layout.adapter_empty_state
        }
    }
}
