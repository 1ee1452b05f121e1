package com.syvitro.inventoryreporter.util.listner

interface RecyclerViewListener {
    /**
     * Unlike AdapterListener, getItem never returns null, and the click listener may be null.
     */
    fun getItem(position: Int): Any
    var clickListener: OnListItemClickListener?
    fun notifyItemChanged(position: Int)
}
