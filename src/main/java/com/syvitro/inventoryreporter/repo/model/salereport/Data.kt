/*
 * Holds one sales-report payload as Gson reads it from JSON, binding each property to a key
 * through SerializedName; group, sale and customer records nest as typed lists.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class Data(
    @SerializedName("\$id")
    var `m$id`: String? = null,
    @SerializedName("Category")
    val mCategory: Any? = null,
    @SerializedName("Counter")
    val mCounter: List<Any?>? = null,
    @SerializedName("Error")
    val mError: Any? = null,
    @SerializedName("GroupSale")
    val mGroupSale: List<GroupSale>? = null,
    @SerializedName("GroupSaleFinal")
    val mGroupSaleFinal: Any? = null,
    @SerializedName("ProductionSales")
    val mProductionSales: Any? = null,
    @SerializedName("ProductionSales2D")
    val mProductionSales2D: Any? = null,
    @SerializedName("Sales")
    val mSales: List<Sale>? = null,
    @SerializedName("SalesCustomer")
    val mSalesCustomer: List<SalesCustomerModel>? = null,
    @SerializedName("Theme")
    val mTheme: List<Any?>? = null
)
