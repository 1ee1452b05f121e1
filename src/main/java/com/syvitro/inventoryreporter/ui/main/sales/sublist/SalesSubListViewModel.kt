/*
 * Holds the sales sub-list screen's state as plain mutable fields, with no logic of its own. Every
 * field starts as null, zero or empty until a caller assigns it. As an AndroidViewModel, it keeps
 * these values for as long as its owner scope lasts.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.repo.model.sales.Branch

class SalesSubListViewModel(application: Application) : AndroidViewModel(application) {

    var groupSales: GroupSale? = null
    var salesList: List<Sale>? = null
    var childrensList: List<Child>? = null

    var branch: Branch? = null

    var branchid: Long = 0

    var branchName: String? = ""

    /**
     * branchid and branchId are separate fields, so writing one leaves the other unchanged.
     */
    var branchId: Long? = 0

    var date: String = ""

    /**
     * These date parts are not derived from date, and nothing here keeps the two in step.
     */
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

}
