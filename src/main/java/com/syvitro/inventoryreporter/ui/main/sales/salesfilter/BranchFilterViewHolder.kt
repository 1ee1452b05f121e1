/*
 * Binds one Branch row of a selectable branch list: it shows the branch name and keeps a checkbox
 * in step with the shared id and name lists in Constants. On each bind the checkbox is ticked when
 * the branch's id, as a string, appears in BRANCH_ID_LIST. Ticking or unticking it then adds or
 * removes that id and name in both lists, so the selection lives outside the row.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salesfilter.Branch
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.Constants

class BranchFilterViewHolder(itemView: View, type: Int, adapter: BranchSpinnerListAdapter) : BaseViewHolder(itemView,adapter){

    companion object {
        @LayoutRes
        @JvmField
        val LAYOUT = R.layout.adapter_branch_spinner
    }


    private val nameTextView: TextView
    private val checkbox: CheckBox

    init {
        nameTextView = itemView.findViewById(R.id.tv_branch_item)
        checkbox = itemView.findViewById(R.id.checkbox)
    }

    override fun bindView(item: Any) {
        if (item is Branch) {
            nameTextView.text = item.mBrnchNam

            // The listener is cleared before isChecked is set, because a recycled view still
            // carries the previous item's listener, and setting the state would otherwise add or
            // remove that other branch in the shared lists.
            checkbox.setOnCheckedChangeListener(null)
            // Start unticked so a recycled row does not keep the last item's tick; the loop below
            // ticks it only on a match.
            checkbox.isChecked = false
            if (Constants.BRANCH_ID_LIST?.isNotEmpty() == true) {
                for (s in Constants.BRANCH_ID_LIST) {
                    // Ids are compared as strings because the lists hold the string form of
                    // mBrnchId, so id 7 matches the entry "7".
                    if (item.mBrnchId.toString() == s) {
                        checkbox.isChecked = true
                    }
                }
            }

            // While the sales branch is the first entry, its name here replaces the first entry of the name list
            if (Constants.SALES_BRANCH_ID == item.mBrnchId.toString()) {
                if (Constants.BRANCH_ID_LIST.firstOrNull() == item.mBrnchId.toString()) {
                    Constants.BRANCH_NAME_LIST[0] = item.mBrnchNam.toString()
                }
            }

            // Attached only after the state is restored, so the bind itself does not change the
            // lists. Adding does not check for duplicates, and removing drops the first equal
            // entry of each list.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                when (isChecked) {
                    true -> {
                        Constants.BRANCH_ID_LIST?.add(item.mBrnchId.toString())
                        Constants.BRANCH_NAME_LIST?.add(item.mBrnchNam.toString())

                    }
                    false -> {
                        Constants.BRANCH_ID_LIST?.remove(item.mBrnchId.toString())
                        Constants.BRANCH_NAME_LIST?.remove(item.mBrnchNam.toString())


                    }
                }
            }

        }
    }
}
