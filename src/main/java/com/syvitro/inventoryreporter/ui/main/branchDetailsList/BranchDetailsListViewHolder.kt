/*
 * Binds one row of a branch detail list: a header and a locale-formatted amount, coloured by
 * header text and by an operation code. Rows are grouped by their type string. Static flags in
 * Constants, carried across successive bindView calls, decide whether a divider line opens a
 * TOTAL, BALANCE or DAMAGE run, so the result depends on the order in which rows are bound. An
 * Order Advance row with a null or zero amount is hidden, and a null amount is written back into
 * the model as 0.
 */
package com.syvitro.inventoryreporter.ui.main.branchDetailsList

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener
import java.text.NumberFormat
import java.util.Locale

/**
 * The adapter must also implement RecyclerViewListener, or the cast throws ClassCastException when
 * the holder is built.
 */
class BranchDetailsListViewHolder(itemView: View, type: Int, adapter: RecyclerViewAdapter) :
    BaseViewHolder(itemView, adapter as RecyclerViewListener) {

    private val nameTextView: TextView = itemView.findViewById(R.id.name)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)
    /**
     * This is captured before any bind changes the colour, so rows with an unlisted operation get
     * the layout's original colour back.
     */
    private val defaultAmountColors = amountTextView.textColors
    private val listDivider: View = itemView.findViewById(R.id.list_divider)
    private val linearLayout: LinearLayout = itemView.findViewById<View>(R.id.linear_layout) as LinearLayout

    override fun bindView(`object`: Any) {
        if (`object` is DataListModel) {
            nameTextView.text = `object`.header
            setTextColor(`object`.header)
            // Only the trimmed header "Order Advance" is checked here; the amount is compared as
            // text, so the row hides only when its string form is "null" or "0".
            if(`object`.header?.trim().equals("Order Advance")) {
                if("${`object`.amount}" != "null" && "${`object`.amount}" != "0"){
                    amountTextView.visibility = View.VISIBLE
                    nameTextView.visibility = View.VISIBLE
                }else{
                    amountTextView.visibility = View.GONE
                    nameTextView.visibility = View.GONE
                }
            }
            // Every other row is forced visible, as this holder may have shown a hidden Order Advance row.
            if (`object`.header?.trim() != "Order Advance") {
                amountTextView.visibility = View.VISIBLE
                nameTextView.visibility = View.VISIBLE
            }
            // Shared flags decide whether a divider is shown at the start of a TOTAL, BALANCE or DAMAGE group
            if (`object`.type == "SALES") {
                Constants.isDamageTypeAdded = false
                Constants.isBalanceTypeAdded = false
                Constants.isTotalTypeAdded = false
                Constants.isEntered = true
                listDivider.visibility = View.GONE
            } else if (`object`.type == "TOTAL") {
                Constants.isBalanceTypeAdded = false
                Constants.isDamageTypeAdded = false
                if (!Constants.isTotalTypeAdded) {
                    if (Constants.isEntered) {
                        Constants.isEntered = false
                        listDivider.visibility = View.VISIBLE
                        Constants.isTotalTypeAdded = true
                    } else {
                        Constants.isEntered = true
                        listDivider.visibility = View.GONE
                    }
                } else {
                    Constants.isEntered = true
                    listDivider.visibility = View.GONE
                }
            } else if (`object`.type == "BALANCE") {
                Constants.isTotalTypeAdded = false
                Constants.isDamageTypeAdded = false
                if (!Constants.isBalanceTypeAdded) {
                    if (Constants.isEntered) {
                        Constants.isEntered = false
                        listDivider.visibility = View.VISIBLE
                        Constants.isBalanceTypeAdded = true
                    } else {
                        Constants.isEntered = true
                        listDivider.visibility = View.GONE
                    }
                } else {
                    Constants.isEntered = true
                    listDivider.visibility = View.GONE
                }
            } else if (`object`.type == "DAMAGE") {
                Constants.isBalanceTypeAdded = false
                Constants.isTotalTypeAdded = false
                if (!Constants.isDamageTypeAdded) {
                    if (Constants.isEntered) {
                        Constants.isEntered = false
                        listDivider.visibility = View.VISIBLE
                        Constants.isDamageTypeAdded = true
                    } else {
                        Constants.isEntered = true
                        listDivider.visibility = View.GONE
                    }
                } else {
                    // Unlike TOTAL and BALANCE, a repeated DAMAGE row leaves isEntered as it is.
                    listDivider.visibility = View.GONE
                }

            }
            // Operation 1 gives green, -1 reddish brown and 2 black. Other values, including null,
            // restore the layout's amount colour.
            if (`object`.operation != null && `object`.operation == 1) {
                amountTextView.setTextColor(itemView.resources.getColor(R.color.green))
            } else {
                if (`object`.operation != null && `object`.operation == -1) {
                    amountTextView.setTextColor(itemView.resources.getColor(R.color.reddish_brown))
                } else {
                    if (`object`.operation != null && `object`.operation == 2) {
                        amountTextView.setTextColor(itemView.resources.getColor(R.color.black))
                    } else {
                        amountTextView.setTextColor(defaultAmountColors)
                    }
                }
            }
            // A null amount is stored back in the model as 0, so the formatter below gets a number
            // and later binds of the same object see 0.
            if("${`object`.amount}" == "null") {
                amountTextView.text = "0"
                `object`.amount = 0
            }
            // Grouping follows the device locale, so 1234567 becomes "1,234,567" in an English
            // locale.
            amountTextView.text =
                NumberFormat.getNumberInstance(Locale.getDefault()).format(`object`.amount
                )
        }
    }

    /**
     * The raw header is matched exactly, without the trim used for Order Advance. The seven listed
     * headers get colorPrimaryDark, and any other header, including null, gets black.
     */
    private fun setTextColor(header: String?) {
        when (header) {
            "Receipt"         -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Order Advance"   -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Cash Difference" -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Payment"         -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Sales Total"     -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Drawer Cash"     -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            "Damage"          -> nameTextView.setTextColor(itemView.resources.getColor(R.color.colorPrimaryDark))
            else              -> nameTextView.setTextColor(itemView.resources.getColor(R.color.black))
        }
    }

    companion object {
        @JvmField
        val LAYOUT = R.layout.adapter_branch_detail_list
    }

}
