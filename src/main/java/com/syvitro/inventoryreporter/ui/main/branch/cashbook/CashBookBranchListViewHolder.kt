/*
 * Shows one cash book entry as a list row, with its branch code and formatted amount. The two
 * TextViews are looked up once in init and reused on every bind.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashbook

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

class CashBookBranchListViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener?) : BaseViewHolder(itemView, adapter) {

    private val nameTextView: TextView
    private val amountTextView: TextView

    override fun bindView(obj: Any) {
        // Any object that is not CashBookResponseData is ignored, so the row keeps whatever text
        // it showed before.
        if (obj is CashBookResponseData) {
            nameTextView.text = obj.mBrnchCode
            // The device's default locale sets the digit grouping. For example, a numeric amount
            // of 1234567.5 under a US English locale shows as 1,234,567.5.
            amountTextView.text = (NumberFormat.getNumberInstance(Locale.getDefault())).format(obj.mCashBookAmt)
        }
    }

    companion object {
        const val LAYOUT = R.layout.adapter_cashbook_list
    }

    init {
        nameTextView = itemView.findViewById(R.id.name)
        amountTextView = itemView.findViewById(R.id.amount)
    }
}
