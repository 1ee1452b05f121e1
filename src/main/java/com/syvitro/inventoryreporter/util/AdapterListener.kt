/*
 * Exposes a view type, position-based item lookup and an optional item click listener.
 */
package com.syvitro.inventoryreporter.util

import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener

interface AdapterListener {
    val type: Int
    fun getItem(position: Int): Any?
    val clickListener: OnListItemClickListener?
}
