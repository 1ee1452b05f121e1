/*
 * Holds a mutable receipt list in an AndroidViewModel, so the list outlives configuration changes
 * for as long as its owner.
 */
package com.syvitro.inventoryreporter.ui.main.daybook

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel

class ReceiptListViewModel(application: Application) :
    AndroidViewModel(application) {

    val receiptArrayList: ArrayList<ReceiptModel> = ArrayList<ReceiptModel>()
}
