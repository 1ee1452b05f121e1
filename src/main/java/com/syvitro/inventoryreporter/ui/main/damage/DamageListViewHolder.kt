/*
 * Binds one damage row. The views are looked up once, when the holder is built, and filled on each
 * bindView call; LAYOUT names the row layout to inflate for this holder.
 */
package com.syvitro.inventoryreporter.ui.main.damage

import android.view.View
import android.widget.TextView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.damageModel.DailyDamageItemModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

import java.text.NumberFormat
import java.util.Locale

/**
 * One damaged item of the damage report: name, quantity, rate and amount.
 */
class DamageListViewHolder(
    itemView: View,
    type: Int,
    adapter: RecyclerViewListener?
) : BaseViewHolder(itemView, adapter) {

    private val nameTextView: TextView = itemView.findViewById(R.id.name)
    private val qtyTextView: TextView = itemView.findViewById(R.id.qty)
    private val rateTextView: TextView = itemView.findViewById(R.id.rate)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)

    companion object {
        const val LAYOUT = R.layout.adapter_damage_list_item
    }

    override fun bindView(item: Any) {
        // Items of any other type leave the views untouched.
        if (item is DailyDamageItemModel) {
            // Number formatting follows the device locale, e.g. 1234.5 shows as 1,234.5 with
            // English grouping.
            val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            nameTextView.text = item.itemName
            // A null quantity, rate or amount sets null text, which leaves that view blank.
            qtyTextView.text = item.qty?.let { numberFormat.format(it) }
            rateTextView.text = item.rate?.let { numberFormat.format(it) }
            amountTextView.text = item.amount?.let { numberFormat.format(it) }
        }
    }
}
