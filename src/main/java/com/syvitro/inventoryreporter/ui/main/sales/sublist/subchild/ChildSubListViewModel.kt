/*
 * Holds state for the child sub-list screen as plain mutable fields: numbers start at zero, and
 * the others start null or as an empty string. Nothing here loads or computes, so the caller must
 * fill these fields before reading them.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.repo.model.sales.Branch

class ChildSubListViewModel(
    application: Application
): AndroidViewModel(application){
    var year: Int = 0
    var dayOfMonth: Int = 0
   var date : String = ""
    var children: Child? = null
    var groupSales: GroupSale? = null
    var childrensList: List<Child>? = null
     /**
      * branchid and the nullable branchId further down are separate fields, so setting one leaves
      * the other unchanged.
      */
     var branchid: Long = 0
    var month: Int = 0

    var branch:Branch? = null
    var sale: Sale? = null
    var salesList : List<Sale>? = null
    var branchId:Long? =0L
    var branchName: String? = ""
}
