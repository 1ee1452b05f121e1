/*
 * Callback for a spinner selection, carrying the view, the position, a nullable mInvGrupId and an
 * action string.
 */
package com.syvitro.inventoryreporter.util.listner

import android.view.View

interface OnSpinnerItemSelected {
    fun onSpinnerItemSelected(view: View, position: Int, mInvGrupId: Long?, action: String)
}
