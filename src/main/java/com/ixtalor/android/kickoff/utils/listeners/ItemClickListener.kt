/*
 * Contract for registering a callback that receives an Any, an Int and a View.
 */
package com.ixtalor.android.kickoff.utils.listeners

import android.view.View

interface ItemClickListener {
    fun setOnItemClickListener(onClickItem: (Any, Int, View) -> Unit)
}
