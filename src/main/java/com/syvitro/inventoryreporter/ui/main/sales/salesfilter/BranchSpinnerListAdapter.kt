/*
 * Feeds a RecyclerView either Branch rows or a single empty-state placeholder. setTypedData copies
 * the given list, and when that list is empty and showEmptyState is true it swaps in
 * EmptyStateModel.emptyDataModels. getItemViewType maps each item's class to a layout id, and
 * onCreateViewHolder uses that same id both to inflate the view and to pick BranchFilterViewHolder
 * or EmptyStateViewHolder. onBindViewHolder passes the item to any holder that is a ViewBinder.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.repo.model.salesfilter.Branch
import com.syvitro.inventoryreporter.util.EmptyStateViewHolder
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import com.syvitro.inventoryreporter.util.listner.ViewBinder

class BranchSpinnerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewListener {

    /**
     * Starts out holding the empty-state models, so the placeholder shows before any data arrives.
     */
    var data: ArrayList<Any>? =
            EmptyStateModel.emptyDataModels

    private var showEmptyState: Boolean = true

    override var clickListener: OnListItemClickListener? = null

    fun setShowEmptyState(show: Boolean) {
        this.showEmptyState = show
    }

    fun getShowEmptyState(): Boolean {
        return showEmptyState
    }

    /**
     * A null list is ignored and the current data stays. The copy keeps later changes to the
     * caller's list out of the adapter. showEmptyState is read only here, so it must be set before
     * this call.
     */
    fun setTypedData(data: List<Any>?) {
        if (data == null) return
        val list = ArrayList(data)
        if (list.isEmpty()) {
            this.data = if (showEmptyState) EmptyStateModel.emptyDataModels else list
        } else {
            this.data = list
        }
        notifyDataSetChanged()

    }


    override fun getItem(position: Int): Any {
        // A null data list gives a bare Any, which getItemViewType maps to the empty-state layout.
        return data?.get(position) ?: Any()
    }


    fun removeItem(position: Int) {
        // Positions outside 0 until size, negatives included, are ignored. A valid removal
        // notifies only that one position.
        data?.takeIf { position < it.size && position >= 0 }
                ?.run {
                    this.removeAt(position)
                    notifyItemRemoved(position)
                }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewBinder)
            holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.adapter_branch_spinner -> BranchFilterViewHolder(view, 1, this)
            else -> {
                EmptyStateViewHolder(parent, this)
            }
        }

    }

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * The returned layout resource id is also the view type, which onCreateViewHolder inflates
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is Branch -> R.layout.adapter_branch_spinner

            else -> {
                R.layout.adapter_empty_state
            }
        }
    }



}
