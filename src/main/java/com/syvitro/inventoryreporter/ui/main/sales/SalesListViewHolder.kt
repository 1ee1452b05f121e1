/*
 * Fills one sales row with a name and a locale-formatted amount, taken from either a group sale or
 * a customer sale. The two text views are looked up once when the holder is built and reused on
 * every bind.
 */
package com.syvitro.inventoryreporter.ui.main.sales

import android.view.View
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.SalesCustomerModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

class SalesListViewHolder(
  itemView: View,
  type:Int,
  adapter: RecyclerViewAdapter) : BaseViewHolder(itemView, adapter as RecyclerViewListener) {

  companion object {
    const val LAYOUT = R.layout.adapter_sales_list_item
  }

  private val nameTextView: TextView = itemView.findViewById(R.id.name)
  private val amountTextView: TextView = itemView.findViewById(R.id.amount)

  /**
   * Any other item type leaves both views unchanged, so a recycled row keeps the text from its
   * previous item.
   */
  override fun bindView(item: Any) {
    if (item is  GroupSale){
      nameTextView.text = item.mInvGrupName
      // For example, 1234.5 shows as "1,234.5" under a US English locale and as "1.234,5" under a
      // German one.
      val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
      val yourFormattedString: String = formatter.format(item.mInventoryTotal)
      amountTextView.text = yourFormattedString
    } else if(item is SalesCustomerModel){
      nameTextView.text = item.customerName
      val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
      val yourFormattedString: String = formatter.format(item.grossValue)
      amountTextView.text = yourFormattedString

    }

  }

}
