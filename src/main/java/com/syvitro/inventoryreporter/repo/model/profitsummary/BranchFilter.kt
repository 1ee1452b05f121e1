/*
 * Gson model for one branch filter entry, with a selection flag and a session string.
 */
package com.syvitro.inventoryreporter.repo.model.profitsummary

import com.google.gson.annotations.SerializedName

/**
 * Both key spellings, such as "BrnchID" and "brnch_id", map to separate properties; whichever
 * spelling the JSON lacks keeps its default. "\$id" escapes Kotlin templating to match the literal
 * key.
 */
data class BranchFilter(
    @SerializedName("\$id")
    val mid: String? = null,
    @SerializedName("BrnchCode")
    val BrnchCode: String? = null,
    @SerializedName("BrnchID")
    val brnchID: Long? = 0,
    @SerializedName("BrnchName")
    val brnchName: String? = null,
    @SerializedName("IsSelected")
    val IsSelected: Boolean? = false,
    @SerializedName("SessionId")
    val SessionId: String? = null,
    @SerializedName("brnch_code")
    val brnch_code: String? = null,
    @SerializedName("brnch_id")
    val brnch_id: Long? = 0,
    @SerializedName("brnch_nam")
    val brnch_nam: String? = null
)
