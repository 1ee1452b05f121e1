/*
 * Holds the data block of a response as Gson maps it. Only Branch and InventoryGroup are typed
 * lists; keys declared Any? become Gson's generic maps, lists, strings or numbers.
 */
package com.syvitro.inventoryreporter.repo.model.salesfilter

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers must null-check each one before use, mBranch and
 * mInventoryGroup included.
 */
data class Data(
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("Branch")
    val mBranch: List<Branch>? = null,

    @SerializedName("Category")
    val mCategory: Any? = null,

    @SerializedName("Counter")
    val mCounter: List<Any?>? = null,

    @SerializedName("Error")
    val mError: Any? = null,

    @SerializedName("GroupSale")
    val mGroupSale: Any? = null,

    @SerializedName("GroupSaleFinal")
    val mGroupSaleFinal: Any? = null,

    @SerializedName("InventoryGroup")
    val mInventoryGroup: List<InventoryGroup>? = null,

    @SerializedName("InventorySales")
    val mInventorySales: Any? = null,

    @SerializedName("ProductionSales")
    val mProductionSales: Any? = null,

    @SerializedName("ProductionSales2D")
    val mProductionSales2D: Any? = null,

    @SerializedName("Sales")
    val mSales: Any? = null,

    @SerializedName("SalesCustomer")
    val mSalesCustomer: Any? = null,

    @SerializedName("Theme")
    val mTheme: List<Any?>? = null

)
