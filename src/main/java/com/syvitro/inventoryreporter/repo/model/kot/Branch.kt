/*
 * Holds one branch entry read by Gson, each property bound to the JSON key given in its
 * SerializedName annotation.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * BrnchID and brnch_id, and BrnchName and brnch_nam, are separate keys. Any? properties keep
 * whatever JSON type Gson reads.
 */
class Branch(

        @SerializedName("\$id")
        var `m$id`: String? = null,

        @SerializedName("BrnchCode")
        val mBrnchCode: Any? = null,

        @SerializedName("BrnchID")
        val mBrnchID: Any? = null,

        @SerializedName("brnch_id")
        val mBrnchId: Long? = null,

        @SerializedName("brnch_nam")
        val mBrnchNam: String? = null,

        @SerializedName("BrnchName")
        val mBrnchName: Any? = null,

        @SerializedName("IsSelected")
        val mIsSelected: String? = null,

        @SerializedName("SessionId")
        val mSessionId: Any? = null)
