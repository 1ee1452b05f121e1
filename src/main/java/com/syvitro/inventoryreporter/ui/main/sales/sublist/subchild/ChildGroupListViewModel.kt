/*
 * Holds the state for the sub-group list of one sales-report child. ChildSubListFragment sets
 * date, children and childrensList in its onCreate; no other field is written in this code.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import com.syvitro.inventoryreporter.repo.model.salereport.Sale
import com.syvitro.inventoryreporter.repo.model.sales.Branch

class ChildGroupListViewModel(application: Application) : AndroidViewModel(application) {
    var date: String = ""
    var children: Child? = null
    var sale: Sale? = null
    var branch: Branch? = null
    var branchid:Long =0
    var month:Int=0
    var dayOfMonth:Int=0
    var year:Int=0
    var salesList: List<Sale>?= null
    /**
     * Copied from children.mChildren by the fragment; when it is null or empty, the fragment hides
     * the group section.
     */
    var childrensList: List<Child>?= null
    var groupSales: GroupSale? = null
    var branchId: Long?=0
    var branchName: String? =""
}
