/*
 * Callback for a list item click, given the item, its position and an action view.
 */
package com.syvitro.inventoryreporter.util.listner

import android.view.View

interface OnListItemClickListener {
    fun onClickItem(`object`: Any, position: Int, actionView: View)
}
