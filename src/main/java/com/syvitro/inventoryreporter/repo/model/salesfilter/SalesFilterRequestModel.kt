/*
 * Gson request body carrying one optional BSD value under the key BSD.
 */
package com.syvitro.inventoryreporter.repo.model.salesfilter

import com.google.gson.annotations.SerializedName

data class SalesFilterRequestModel (
    @SerializedName("BSD")
    var mBSD :BSD?=null)
