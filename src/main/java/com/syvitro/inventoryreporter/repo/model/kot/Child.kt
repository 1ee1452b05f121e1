/*
 * Models one inventory group node read by Gson. It nests its child groups under Children, lists
 * Sale entries under Sales and names its parent through prnt_inv_grup_id.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Gson builds the Children nesting recursively, so tree depth follows the JSON. A node without
 * that key gets null, not an empty list.
 */
class Child(

        @SerializedName("\$id")
        var `m$id`: String? = null,

        @SerializedName("Children")
        val mChildren: List<Child>? = null,

        @SerializedName("inv_grup_id")
        val mInvGrupId: Long? = null,

        @SerializedName("inv_grup_name")
        val mInvGrupName: String? = null,

        @SerializedName("inventory_total")
        val mInventoryTotal: Double? = null,

        @SerializedName("IsSearched")
        val mIsSearched: Boolean? = null,

        @SerializedName("prnt_inv_grup_id")
        val mPrntInvGrupId: Long? = null,

        @SerializedName("prnt_inv_grup_name")
        val mPrntInvGrupName: String? = null,

        @SerializedName("sale_total")
        val mSaleTotal: Double? = null,

        @SerializedName("Sales")
        val mSales: List<Sale>? = null)
