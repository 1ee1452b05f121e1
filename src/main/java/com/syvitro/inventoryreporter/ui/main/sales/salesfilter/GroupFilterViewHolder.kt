/*
 * Binds one inventory group row of a checkbox list and keeps its checked state in step with the
 * shared Constants.GROUP_ID_LIST and Constants.GROUP_NAME_LIST. On bind, the checkbox is reset,
 * then checked if the group's id appears in the id list. Only after that is the change listener
 * attached, so restoring the state never adds or removes entries. Toggling the box afterwards adds
 * or removes the group's id and name in both lists together.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salesfilter.InventoryGroup
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.Constants

class GroupFilterViewHolder(itemView : View, type :Int, adapter: GroupSpinnerListAdapter) : BaseViewHolder(itemView, adapter){
    companion object {
        /**
         * This layout id also serves as the view type that GroupSpinnerListAdapter maps to this
         * holder.
         */
        const val LAYOUT = R.layout.adapter_group_spinner
    }

    private val nameTextView: TextView = itemView.findViewById(R.id.tv_group_item)
    private val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
    override fun bindView(item: Any) {
        if (item is InventoryGroup) {
            val group: InventoryGroup = item
            nameTextView.text = group.mInvGrupName
            // Detach the previous item's listener so restoring the state doesn't modify the selection
            checkbox.setOnCheckedChangeListener(null)
            // The row view is recycled, so it is unchecked first; without this a row could keep
            // the check of a group bound to it earlier.
            checkbox.isChecked = false
            // When the list is null the row stays unchecked. Matching compares the id's string
            // form with each stored string, so id 7 matches "7".
            Constants.GROUP_ID_LIST?.let { groupIdList ->
                groupIdList.forEach { itemId ->
                    if (group.mInvGrupId.toString() == itemId) {
                        checkbox.isChecked = true
                    }
                }
            }
            checkbox.setOnCheckedChangeListener { button, isChecked ->
                val group = item as InventoryGroup
                // Each toggle changes both lists in the same call; a null list is simply skipped
                // by the safe call.
                when (isChecked) {
                    true -> {

                        Constants.GROUP_ID_LIST?.add(group.mInvGrupId.toString())
                        Constants.GROUP_NAME_LIST?.add(group.mInvGrupName.toString())

                    }
                    false -> {
                        Constants.GROUP_ID_LIST?.remove(group.mInvGrupId.toString())
                        Constants.GROUP_NAME_LIST?.remove(group.mInvGrupName.toString())

                    }
                }
            }

        }
    }
}
