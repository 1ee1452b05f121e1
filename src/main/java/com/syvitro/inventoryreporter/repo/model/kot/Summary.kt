/*
 * Gson parses a whole summary response into Summary: the Sale and Summ arrays become typed lists,
 * and the remaining keys stay untyped.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

class Summary(
    @SerializedName("\$id") var `m$id`: String? = null,
    @SerializedName("Error") val mError: Any? = null,
    @SerializedName("ItemSumm") val mItemSumm: Any? = null,
    @SerializedName("Sale") val mSale: List<Sale>? = null,
    @SerializedName("Summ") val mSumm: List<Summ>? = null,
    @SerializedName("Theme") val mTheme: List<Any?>? = null
)
