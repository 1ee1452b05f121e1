/*
 * Binds one row of the branch profit-summary list. For a DetailListDataModel, it sets the model on
 * the data-binding layout, then writes the name and amount into two TextViews found by id and
 * colors them. A row named exactly "Net Profit" turns reddish brown when its amount is negative
 * and green otherwise, and every other row is black. An object of any other type changes nothing,
 * so the row keeps whatever it last showed.
 */
package com.syvitro.inventoryreporter.ui.main.profitsummary.profitSummaryBranchList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterProfitSummaryBranchDetailBinding
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.DetailListDataModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

/**
 * By default the binding inflates LAYOUT into viewGroup without attaching it. Its root becomes the
 * itemView handed to BaseViewHolder, which is where the findViewById calls below search.
 */
class ProfitSummaryBranchDetailsListViewHolder(viewGroup: ViewGroup, adapter: RecyclerViewListener,
                                               private val adapterProfitSummaryBranchDetailBinding : AdapterProfitSummaryBranchDetailBinding =
                                                   DataBindingUtil.inflate<AdapterProfitSummaryBranchDetailBinding>(
                                                       LayoutInflater.from(viewGroup.context),
                                                       LAYOUT,
                                                       viewGroup,
                                                       false
                                                   )): BaseViewHolder(adapterProfitSummaryBranchDetailBinding.root, adapter) {

    /**
     * Both views are found once, at construction, and reused for every later bind.
     */
    private val nameTextView: TextView = itemView.findViewById(R.id.name)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)

    override fun bindView(`object`: Any) {
        if(`object` is DetailListDataModel){
            adapterProfitSummaryBranchDetailBinding.model = `object`
            // This makes the binding expressions run now rather than at the next frame.
            adapterProfitSummaryBranchDetailBinding.executePendingBindings()

            nameTextView.text = `object`.name
            // A null amount shows as "0", and -250 shows as "-250".
            amountTextView.text = (`object`.amount ?: 0L).toString()
            // The match is exact and case-sensitive, so "net profit" takes the black branch.
            if(`object`.name.equals("Net Profit")) {
                // A missing amount counts as zero
                if((`object`.amount ?: 0L) < 0L)
                {
                    nameTextView.setTextColor(itemView.resources.getColor(R.color.reddish_brown))
                    amountTextView.setTextColor(itemView.resources.getColor(R.color.reddish_brown))
                }
                else{
                    nameTextView.setTextColor(itemView.resources.getColor(R.color.green))
                    amountTextView.setTextColor(itemView.resources.getColor(R.color.green))
                }
            } else {
                // Setting black again is needed because a recycled holder may still carry red or
                // green from an earlier Net Profit row.
                nameTextView.setTextColor(itemView.resources.getColor(R.color.black))
                amountTextView.setTextColor(itemView.resources.getColor(R.color.black))
            }
        }
    }


    companion object {
        @LayoutRes
        const val LAYOUT = R.layout.adapter_profit_summary_branch_detail

    }

}
