/*
 * Callback that receives a from-date and a to-date, both passed as strings.
 */
package com.syvitro.inventoryreporter.util.listner

interface OnButtonClickListner {
    fun onButtonClick(fromDate: String, toDate: String)
}
