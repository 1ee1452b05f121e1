/*
 * Binds each CashDifference in a fixed list to one row of adapter_kot_cash_difference_item, one
 * row per entry in list order. The nested ViewHolder looks up the row's ten text views once when a
 * row is inflated. onBindViewHolder then fills all ten from the entry at the given position,
 * rewriting every view on each bind because RecyclerView reuses rows. Amount fields go through a
 * default-locale NumberFormat, with nulls shown as zero, and the other fields are written as they
 * are.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.CashDifference

import java.text.NumberFormat
import java.util.Locale

class KotCashDiffAdapter(val cashDiffData: @JvmSuppressWildcards List<CashDifference>) :
    RecyclerView.Adapter<KotCashDiffAdapter.ViewHolder>() {

    /**
     * Holds the ten cell views so that binding a reused row does not search its view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeTextView: TextView = itemView.findViewById(R.id.time)
        val userTextView: TextView = itemView.findViewById(R.id.user)
        val billTextView: TextView = itemView.findViewById(R.id.bill)
        val computerTextView: TextView = itemView.findViewById(R.id.computer)
        val cnclTextView: TextView = itemView.findViewById(R.id.cncl)
        val physclcashTextView: TextView = itemView.findViewById(R.id.physclcash)
        val salesTextView: TextView = itemView.findViewById(R.id.sales)
        val amountTextView: TextView = itemView.findViewById(R.id.amount)
        val diffTextView: TextView = itemView.findViewById(R.id.diff)
        val ccdiffTextView: TextView = itemView.findViewById(R.id.ccdiff)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attach gives the row its layout params from the parent but leaves it
        // to the RecyclerView to add the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_kot_cash_difference_item,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stores the bound position on the row view, and it is rewritten on every bind because the
        // same view is reused for other positions.
        holder.itemView.tag = position
        holder.timeTextView.text = cashDiffData[position].mClosngTime
        holder.userTextView.text = cashDiffData[position].mUsrNam
        holder.billTextView.text = cashDiffData[position].mLstBillNo
        holder.computerTextView.text = cashDiffData[position].mComputer.toString()
        // A null amount is formatted as 0.0 and shows as 0. Other amounts get grouping and up to
        // three decimals by default, so 1234.5 shows as 1,234.5 in an English locale.
        holder.cnclTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mCancelBillAmt ?: 0.0)
        holder.physclcashTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mPhyCash ?: 0.0)
        holder.salesTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mLstSaleTot ?: 0.0)
        holder.amountTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mLstSaleTot ?: 0.0)
        holder.diffTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mBalCash ?: 0.0)
        holder.ccdiffTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(cashDiffData[position].mCashDiffCcAmt ?: 0.0)

    }

    override fun getItemCount(): Int {
        return cashDiffData.size
    }
}
