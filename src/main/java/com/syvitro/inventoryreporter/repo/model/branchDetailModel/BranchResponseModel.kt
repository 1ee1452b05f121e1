/*
 * Branch detail reply. dataList is null when the DataList key is absent.
 */
package com.syvitro.inventoryreporter.repo.model.branchDetailModel

import com.google.gson.annotations.SerializedName

data class BranchResponseModel(
    @SerializedName("DataList")
    val dataList: List<DataListModel>? = null
)
