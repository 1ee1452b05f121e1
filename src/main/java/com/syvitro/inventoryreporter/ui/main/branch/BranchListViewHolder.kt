/*
 * Shows one branch row. The name and amount views are looked up once when the holder is built.
 * bindView fills them from a Branch and ignores any other object.
 */
package com.syvitro.inventoryreporter.ui.main.branch

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

class BranchListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) : BaseViewHolder(itemView, adapter) {
    private val nameTextView: TextView = itemView.findViewById(R.id.name)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)
    override fun bindView(`object`: Any) {
        if (`object` is Branch) {
            nameTextView.text = `object`.mBrnchName
            // Formatting follows the device's default locale, so an amount of 1234.5 reads 1,234.5
            // under US English and 1.234,5 under German.
            val number: String = NumberFormat.getNumberInstance(Locale.getDefault()).format(`object`.mAmount)
            amountTextView.text = number
        }
    }

    companion object {
        @JvmField
        val LAYOUT = R.layout.adapter_branch_list
    }

}
