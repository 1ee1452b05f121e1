/*
 * Gson-mapped code, name and amount row; amount is nullable but defaults to 0 rather than null.
 */
package com.syvitro.inventoryreporter.repo.model.profitSummaryModel

import com.google.gson.annotations.SerializedName

data class DetailListDataModel(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Amount")
    val amount: Long? = 0,
)
