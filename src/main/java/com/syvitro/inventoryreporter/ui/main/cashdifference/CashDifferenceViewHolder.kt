/*
 * Binds one row of the cash-difference report list. The view references are looked up once, when
 * the holder is built from the LAYOUT resource. bindView then copies fields of a
 * CashDiffDetailResponseModel into them, turning numeric fields into text with toString.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference

import android.view.View
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashdiffreport.CashDiffDetailResponseModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class CashDifferenceViewHolder(itemView: View, type: Int, adapter: RecyclerViewListener) :
    BaseViewHolder(itemView, adapter)  {

    companion object{
        /**
         * Exposed as a Java static field so the layout id can be read without a holder instance.
         */
        @JvmField
        val LAYOUT = R.layout.adapter_cashdiff_report_item
    }

    private val timeTextView: TextView = itemView.findViewById(R.id.time)
    private val userTextView: TextView = itemView.findViewById(R.id.user)
    private val billTextView: TextView = itemView.findViewById(R.id.bill)
    private val computerTextView: TextView = itemView.findViewById(R.id.computer)
    private val cnclTextView: TextView = itemView.findViewById(R.id.cncl)
    private val physclcashTextView: TextView = itemView.findViewById(R.id.physclcash)
    private val salesTextView: TextView = itemView.findViewById(R.id.sales)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)
    private val diffTextView: TextView = itemView.findViewById(R.id.diff)
    private val ccdiffTextView: TextView = itemView.findViewById(R.id.ccdiff)

    override fun bindView(item: Any) {
        // Items of any other type are skipped, so the row keeps whatever text it already had.
        if (item is CashDiffDetailResponseModel) {
            timeTextView.text = item.mClosngTime
            userTextView.text = item.mUsrNam
            billTextView.text = item.mLstBillNo
            // If these numeric fields are nullable, a null value shows as the text null rather
            // than an empty field.
            computerTextView.text = item.mComputer.toString()
            cnclTextView.text = item.mCancelBillAmt.toString()
            physclcashTextView.text = item.mPhyCash.toString()
            salesTextView.text = item.mLstSaleTot.toString()
            amountTextView.text = item.mLstSaleTot.toString()
            diffTextView.text = item.mBalCash.toString()
            ccdiffTextView.text = item.mCashDiffCcAmt.toString()
        }
    }
}
