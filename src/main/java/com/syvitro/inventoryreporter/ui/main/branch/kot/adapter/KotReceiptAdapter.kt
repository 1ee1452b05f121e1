/*
 * Shows a list of ReceiptModel entries as rows of adapter_receipt_list_item, each with a name, the
 * amount and an optional description line. The ViewHolder finds its three text views once per
 * inflated row, and onBindViewHolder fills them from the entry at the given position.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel

class KotReceiptAdapter(val receiptData: @JvmSuppressWildcards List<ReceiptModel>) :
    RecyclerView.Adapter<KotReceiptAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val perticularsTextView: TextView = itemView.findViewById(R.id.perticulars_)
        val receiptTextView: TextView = itemView.findViewById(R.id.receipt)
        val descTextView: TextView = itemView.findViewById(R.id.tv_perticular_desc)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_receipt_list_item,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.perticularsTextView.text = receiptData[position].name
        // The amount is written with toString rather than through a NumberFormat, so no locale
        // grouping separators are added.
        holder.receiptTextView.text = receiptData[position].amount.toString()

        // Visibility is set in both branches, so a recycled row that was hidden earlier is shown
        // again when this entry has a description.
        if(receiptData[position].desc.isNullOrEmpty()){
            holder.descTextView.visibility = View.GONE
        }else{
            holder.descTextView.visibility = View.VISIBLE
            holder.descTextView.text = receiptData[position].desc
        }
    }

    override fun getItemCount(): Int {
        return receiptData.size
    }
}
