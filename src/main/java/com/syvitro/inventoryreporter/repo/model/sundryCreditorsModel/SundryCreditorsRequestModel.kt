/*
 * Gson request body that selects a branch, a user and a mode over a FromDate to ToDate range; both
 * dates default to the moment the object is built.
 */
package com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SundryCreditorsRequestModel (
    @SerializedName("BrnchID")
    val brnchID:Long? = 0,
    @SerializedName("FromDate")
    val fromDate:Date? = Date(),
    @SerializedName("ToDate")
    val toDate:Date? = Date(),
    @SerializedName("UserId")
    val userId:Long? = 0,
    @SerializedName("Mode")
    val mode:String? = null
){
}
