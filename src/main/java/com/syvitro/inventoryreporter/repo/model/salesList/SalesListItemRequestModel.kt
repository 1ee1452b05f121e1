/*
 * Request body for a sales list query, serialized with Gson. It carries a group, a branch, a from
 * and to date, and a detail value, each optional and written under its JSON key.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

import com.google.gson.annotations.SerializedName

/**
 * BSD is a private val, so it is set only through the constructor and cannot be read from outside
 * the class.
 */
data class SalesListItemRequestModel(

    @SerializedName("BSD")
    private val BSD: BSD? = null,

    @SerializedName("SelectedGroup")
    var selectedGroup: String? = null,

    @SerializedName("SelectedBrnch")
    var selectedBranch: String? = null,

    @SerializedName("FromDate")
    var fromDate: String? = null,

    @SerializedName("ToDate")
    var toDate: String? = null,

    @SerializedName("detail")
    var detail: String? = null
)
