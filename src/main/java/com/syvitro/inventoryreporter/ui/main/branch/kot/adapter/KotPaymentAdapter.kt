/*
 * Shows a list of PaymentModel entries as rows of adapter_payment_list_item, each with a name, an
 * amount formatted for the default locale and an optional description. The ViewHolder looks up the
 * text views once per inflated row, and onBindViewHolder fills them for each position.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel

import java.text.NumberFormat
import java.util.Locale

class KotPaymentAdapter(val paymentData: @JvmSuppressWildcards List<PaymentModel>) :
    RecyclerView.Adapter<KotPaymentAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val perticularsTextView: TextView = itemView.findViewById(R.id.perticulars)
        val paymentTextView: TextView = itemView.findViewById(R.id.payment)
        val descTextView: TextView = itemView.findViewById(R.id.tv_perticular_desc)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_payment_list_item,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.perticularsTextView.text = paymentData[position].name
        // The amount goes through the default-locale number format, so 2500 shows as 2,500 in an
        // English locale.
        holder.paymentTextView.text = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(paymentData[position].amount)

        // Both branches set visibility because a reused row may still be hidden from an entry with
        // no description. Null and empty text both hide the line.
        if(paymentData[position].desc.isNullOrEmpty()){
            holder.descTextView.visibility = View.GONE
        }else{
            holder.descTextView.visibility = View.VISIBLE
            holder.descTextView.text = paymentData[position].desc

        }
    }
    override fun getItemCount(): Int {
        return paymentData.size
    }
}
