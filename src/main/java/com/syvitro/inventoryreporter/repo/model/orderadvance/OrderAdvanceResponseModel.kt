/*
 * Gson response envelope holding Status and IsException flags, a Message and a Data payload. Every
 * field is nullable and defaults to null when a key is absent.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance

import com.google.gson.annotations.SerializedName

data class OrderAdvanceResponseModel (
    @field:SerializedName("\$id") var mid: String? = null,
    @field:SerializedName("Data") val mData: Data? = null,
    @field:SerializedName("IsException") val mIsException: Boolean? = null,
    @field:SerializedName("Message") val mMessage: String? = null,
    @field:SerializedName("Status") val mStatus: Boolean? = null
)
