/*
 * Shows a single empty-state row in a RecyclerView by inflating the empty-state layout through
 * data binding and binding an EmptyStateModel into it.
 */
package com.syvitro.inventoryreporter.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.AdapterEmptyStateBinding
import com.syvitro.inventoryreporter.repo.model.EmptyStateModel
import com.syvitro.inventoryreporter.util.listner.RecyclerViewListener

/**
 * By default the binding is inflated into the parent without attaching, so RecyclerView can attach
 * the row itself.
 */
class EmptyStateViewHolder(
    viewGroup: ViewGroup,
    recyclerViewListener: RecyclerViewListener,
    private val adapterEmptyStateBinding: AdapterEmptyStateBinding =
    DataBindingUtil.inflate(
        LayoutInflater.from(viewGroup.context),
        LAYOUT,
        viewGroup,
        false
    )
) : BaseViewHolder(adapterEmptyStateBinding.root, recyclerViewListener) {
    override fun bindView(item: Any) {
        // Items of any other type are ignored and leave the previous binding in place.
        when (item) {
            is EmptyStateModel -> {
                adapterEmptyStateBinding.model = item
                // Applies the model now rather than on the next frame, so the row is measured with
                // its content.
                adapterEmptyStateBinding.executePendingBindings()
            }
        }
    }

    companion object{
        const val LAYOUT = R.layout.adapter_empty_state
    }

}
