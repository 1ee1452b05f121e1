/*
 * Supplies a non-null OnSpinnerItemSelected callback.
 */
package com.syvitro.inventoryreporter.util.listner

interface SpinnerListner {
    fun getSpinnerClickListener() : OnSpinnerItemSelected
}
