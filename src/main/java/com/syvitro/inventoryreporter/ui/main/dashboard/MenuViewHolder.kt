/*
 * Shows one dashboard menu entry in a data-bound row inflated from adapter_dashboard_menu.
 * bindView pushes the model into the binding, and taps on the row's icon button go to this holder
 * as its click listener, which also gets the adapter listener through BaseViewHolder.
 */
package com.syvitro.inventoryreporter.ui.main.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterDashboardMenuBinding
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import com.syvitro.inventoryreporter.util.BaseViewHolder
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

/**
 * The default argument inflates the row with attachToRoot false, because the RecyclerView attaches
 * the row to the parent itself.
 */
class MenuViewHolder(viewGroup: ViewGroup, adapter: RecyclerViewListener, private  val adapterDashboardMenuBinding: AdapterDashboardMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.adapter_dashboard_menu, viewGroup, false)) : BaseViewHolder(adapterDashboardMenuBinding.root, adapter) {

    companion object {
        const val LAYOUT = R.layout.adapter_dashboard_menu
    }

    init {
        // Only the icon button gets the listener, so taps elsewhere in the row do not reach this
        // holder.
        adapterDashboardMenuBinding.root.findViewById<ImageButton>(R.id.icon).setOnClickListener(this)
    }

    override fun bindView(`object`: Any) {
        // Any other object type is ignored, and the row keeps whatever model it was last bound to.
        if (`object` is DashboardMenuModel){
            adapterDashboardMenuBinding.model = `object`
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show the previous model.
            adapterDashboardMenuBinding.executePendingBindings()
        }
    }
}
