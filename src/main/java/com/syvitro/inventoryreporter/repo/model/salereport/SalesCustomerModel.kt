/*
 * Holds one customer's line in the sales report, with its branch and a nested list of that
 * customer's sales.
 */
package com.syvitro.inventoryreporter.repo.model.salereport

import com.google.gson.annotations.SerializedName

/**
 * grossValue and brnch_id default to 0.0 and 0 rather than null, so an absent key yields zero. An
 * explicit JSON null still yields null. The id here binds to "id", not "$id".
 */
data class SalesCustomerModel(
    @SerializedName("id")
    var mid: String? = null,
    @SerializedName("SlNo")
    val slNo: Long ?= null,
    @SerializedName("CustomerName")
    val customerName: String ?= null,
    @SerializedName("fa_ledger_id")
    val faLedgerId: Long ?= null,
    @SerializedName("GrossValue")
    val grossValue: Double ?= 0.0,
    @SerializedName("brnch_id")
    val brnch_id: Long ?= 0,
    @SerializedName("Branch")
    val branch: String ?= null,
    @SerializedName("brnch_nam")
    val brnchName: String ?= null,
    @SerializedName("CustomerSales")
    val customerSales: List<CustomerSalesModel>?= null
)
