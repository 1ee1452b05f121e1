package com.syvitro.inventoryreporter.ui.main.calander

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * Keeps the chosen date range and calendar position across configuration changes.
 */
class CalanderViewModel(application: Application) : AndroidViewModel(application) {

    var multiFromDate: String? = null
    var multiToDate: String? = null
    var year = 0
    var month = 0
    var dayOfMonth = 0
}
