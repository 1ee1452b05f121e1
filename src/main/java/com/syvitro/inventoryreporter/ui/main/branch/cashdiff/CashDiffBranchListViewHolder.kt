/*
 * Holds one row of the cash difference list and shows a CashDiffData item's mBrnchCode and its
 * mCashDiffCcAmt, formatted for the locale, in the views of LAYOUT.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashdiff

import android.view.View
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

import java.text.NumberFormat
import java.util.Locale

class CashDiffBranchListViewHolder(
    itemView: View,
    type: Int,
    adapter: RecyclerViewListener?
) : BaseViewHolder(itemView, adapter) {

    private val nameTextView: TextView = itemView.findViewById(R.id.name)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)

    companion object {
        const val LAYOUT = R.layout.adapter_cashdiff_list
    }

    override fun bindView(item: Any) {
        // Items that are not CashDiffData are skipped, so a recycled row keeps the text it was
        // last bound with.
        if (item is CashDiffData) {
            nameTextView.text = item.mBrnchCode
            amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(item.mCashDiffCcAmt)
        }
    }
}
