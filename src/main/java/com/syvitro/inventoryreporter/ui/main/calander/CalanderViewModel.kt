/*
 * Holds a selected date range as two nullable strings plus year, month and day parts. The @JvmName
 * annotations rename the generated property accessors so the explicit get and set functions do not
 * clash with them on the JVM.
 */
package com.syvitro.inventoryreporter.ui.main.calander

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CalanderViewModel(application: Application) : AndroidViewModel(application) {

    @get:JvmName("multiFromDateProp") @set:JvmName("multiFromDateProp")
    var multiFromDate: String? = null
    @get:JvmName("multiToDateProp") @set:JvmName("multiToDateProp")
    var multiToDate: String? = null
    var year = 0
    var month = 0
    var dayOfMonth = 0

    fun getMultiFromDate() = multiFromDate
    fun setMultiFromDate(date: String?) { multiFromDate = date }
    fun getMultiToDate() = multiToDate
    fun setMultiToDate(date: String?) { multiToDate = date }
}
