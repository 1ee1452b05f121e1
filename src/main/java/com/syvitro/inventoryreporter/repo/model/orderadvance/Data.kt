/*
 * Gson model for an order advance response holding a list of OrderAdvance plus untyped item data.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance

import com.google.gson.annotations.SerializedName

/**
 * The backslash escapes the dollar so Kotlin reads "$id" literally, not as a template.
 */
data class Data( @SerializedName("\$id")
                        var mid:String?=null,
                        @SerializedName("OrderAdvance")
                       val mOrderAdvance: List<OrderAdvance>?=null,
                        @SerializedName("OrderAdvanceItems")
                        val mOrderAdvanceItems: Any? = null)
