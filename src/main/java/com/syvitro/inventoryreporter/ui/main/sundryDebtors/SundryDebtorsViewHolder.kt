/*
 * Binds one SundryDebtors item into a list row inflated from adapter_sundry_debtors through data
 * binding. It passes the row's root view and the listener on to BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterSundryDebtorsBinding
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class SundryDebtorsViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val adapterSundryDebtorsBinding: AdapterSundryDebtorsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(viewGroup.context),
        LAYOUT, viewGroup, false
    )
) : BaseViewHolder(adapterSundryDebtorsBinding.root, adapter) {

    override fun bindView(`object`: Any) {
        // Objects of any other type are ignored, and the row keeps whatever it was bound to
        // before.
        if (`object` is SundryDebtors) {
            adapterSundryDebtorsBinding.model = `object`
            // Applies the binding immediately instead of on the next frame, so a recycled row
            // shows the new item before it is measured.
            adapterSundryDebtorsBinding.executePendingBindings()
        }

    }

    companion object {

        const val LAYOUT = R.layout.adapter_sundry_debtors
    }
}
