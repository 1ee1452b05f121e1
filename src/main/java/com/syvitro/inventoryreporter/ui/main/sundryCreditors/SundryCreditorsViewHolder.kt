/*
 * Shows one SundryCreditors record as a RecyclerView row through data binding. By default the
 * constructor inflates adapter_sundry_creditors into the parent without attaching it. It then
 * hands the binding's root view and the listener to BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterSundryCreditorsBinding
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

class SundryCreditorsViewHolder(
    viewGroup: ViewGroup,
    adapter: RecyclerViewListener,
    private val adapterSundryCreditorsBinding: AdapterSundryCreditorsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), LAYOUT, viewGroup, false)) : BaseViewHolder(adapterSundryCreditorsBinding.root, adapter){

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.adapter_sundry_creditors
    }

    /**
     * Only SundryCreditors items are bound. Any other item is ignored, so a recycled row keeps the
     * values it was last bound to.
     */
    override fun bindView(item: Any) {
        if (item is SundryCreditors) {
            adapterSundryCreditorsBinding.model = item
            // Applies the new model at once instead of on the next frame, so a reused row does not
            // briefly show the previous record.
            adapterSundryCreditorsBinding.executePendingBindings()
        }
    }
}
