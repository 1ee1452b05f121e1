/*
 * Gson request body holding branch, session, user and from/to date keys. mBrnchID is a var, so it
 * can be reassigned after construction.
 */
package com.syvitro.inventoryreporter.repo.model.orderadvance

import com.google.gson.annotations.SerializedName

data class OrderAdvanceRequestModel (
    @field:SerializedName("BrnchID") var mBrnchID: Long? = null,
    @field:SerializedName("FromDate") val mFromDate: String? = null,
    @field:SerializedName("SessionId") val mSessionId: String? = null,
    @field:SerializedName("ToDate") val mToDate: Any? = null,
    @field:SerializedName("UserID") val mUserID: Long? = null
)
