/*
 * Renders each User in userData as one row of the shared table layout, showing mUsrNam as the name
 * and mTotAmt as a locale-grouped number. Rows are read straight from the list by position, so the
 * row count and content follow that list.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.kot.User
import java.text.NumberFormat
import java.util.Locale

class KotUserAdapter(val userData: List<User>) :
    RecyclerView.Adapter<KotUserAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_table_name: TextView = itemView.findViewById(R.id.tv_table_name)
        val tv_table_amount: TextView = itemView.findViewById(R.id.tv_table_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_kot_table, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        // A null name becomes an empty string, so a recycled row never keeps the previous user's
        // text.
        val tableName = userData[position].mUsrNam ?: ""
        val amount = userData[position].mTotAmt

        holder.tv_table_name.text = tableName
        // A null total shows as 0, and 12345.5 shows as 12,345.5 in an English locale.
        holder.tv_table_amount.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount ?: 0)
    }

    override fun getItemCount(): Int {
        return userData.size
    }
}
