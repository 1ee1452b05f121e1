/*
 * One RecyclerView adapter shows a mixed list. getItemViewType maps each item's class to a layout
 * resource id and uses that id as the view type, and onCreateViewHolder inflates it and picks the
 * matching holder. The list starts as the empty-state models and falls back to them on empty
 * input, so a placeholder row can show instead of a blank list. setTypedData replaces the whole
 * list and redraws it, while removeItem deletes one row in place.
 */
package com.syvitro.inventoryreporter.ui.main.daybook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.ui.main.daybook.DayBookDataListViewHolder
import com.syvitro.inventoryreporter.ui.main.sales.sublist.SalesSubListViewHolder
import com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild.ChildGroupListViewholder
import com.syvitro.inventoryreporter.util.EmptyStateViewHolder
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import com.syvitro.inventoryreporter.util.listner.ViewBinder

class PaymentListViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerViewListener {

    override var clickListener: OnListItemClickListener? = null
    private var mType = 0
    /**
     * Starts with the empty-state models so a placeholder shows before any data arrives; a null
     * list means zero rows.
     */
    var data: ArrayList<Any>? = EmptyStateModel.CREATOR.getEmptyDataModels()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout id, so it can be inflated directly; attachToRoot false
        // leaves adding the view to RecyclerView.
        val view =
            LayoutInflater.from(parent.context).inflate(type, parent, false)
        // Each branch must match a layout returned by getItemViewType; any other id, including the
        // empty-state layout, gets an EmptyStateViewHolder built from the parent.
        return when (type) {
            R.layout.adapter_payment_list_item -> {
                DayBookDataListViewHolder(view, 5, this)
               }

            R.layout.adapter_sales_sublist_row_items -> {
                SalesSubListViewHolder(view, 6, this)
            }
            R.layout.adapter_sales_group_list_item->{
                ChildGroupListViewholder(view, 7, this)
               }
            else -> EmptyStateViewHolder(parent, this)
        }

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only holders implementing ViewBinder receive their item; others keep whatever they were
        // created with.
        if (baseViewHolder is ViewBinder) {
            baseViewHolder.bindView(getItem(position))
        }
    }

    override fun getItem(position: Int): Any {
        // With no list a plain Any is returned, which getItemViewType maps to the empty-state
        // layout.
        return data?.get(position) ?: Any()
    }

    fun removeItem(position: Int) {
        data?.let {
            // Out-of-range positions are ignored. Removing the last real row leaves an empty list,
            // not the placeholder, since setTypedData is not involved.
            if (position < it.size && position >= 0) {
                it.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        val any = getItem(position)
        // Example: a PaymentModel gives adapter_payment_list_item, a Child gives
        // adapter_sales_group_list_item, and anything unmatched gives adapter_empty_state.
        return if (any is PaymentModel) {
            R.layout.adapter_payment_list_item
        } else if (any is Sale) {
            R.layout.adapter_sales_sublist_row_items
        }
        else if(any is Child){
            R.layout.adapter_sales_group_list_item
        }
        else {
            R.layout.adapter_empty_state
        }
    }

    fun setTypedData(data: List<Any>?) {
        if (data == null) {
            this.data = ArrayList()
        } else {
            // Copying means later changes to the caller's list do not reach the adapter, and
            // removeItem can change this list freely.
            val modelList: MutableList<Any> = ArrayList(data)
            // Empty input shows the empty-state models, while null input above shows no rows at
            // all.
            if (!data.isNullOrEmpty()) {
                this.data = modelList as java.util.ArrayList<Any>
            } else {
                this.data = EmptyStateModel.CREATOR.getEmptyDataModels()
            }
        }
        // A full refresh is used because the whole list may have changed.
        notifyDataSetChanged()
    }
}
