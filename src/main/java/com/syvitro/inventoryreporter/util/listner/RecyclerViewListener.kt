package com.syvitro.inventoryreporter.util.listner

interface RecyclerViewListener {
    /**
     * Unlike AdapterListener, getItem may return null and getClickListener never does.
     */
    fun getItem(position: Int): Any?
    fun getClickListener(): OnListItemClickListener
    fun notifyItemChanged(position: Int)
}
