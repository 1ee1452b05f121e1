/*
 * Lets an adapter expose an integer type, non-null items by position and an optional click
 * listener.
 */
package com.syvitro.inventoryreporter.util.listner

interface AdapterListener {
    fun getType(): Int
    fun getItem(position: Int): Any
    fun getClickListener(): OnListItemClickListener?
}
