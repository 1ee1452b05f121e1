/*
 * Request body holding a session id, a branch id and a from/to date range, mapped by Gson to the
 * keys shown.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields are plain strings, so the date format is whatever the caller sets. When written by
 * Gson with default settings, a field left null is omitted from the JSON.
 */
@Keep
class KotRequestDataModel(

    @field:SerializedName("SessionId")
    var mSessionId: String? = null,

    @field:SerializedName("BrnchID")
    var mBrnchID: String? = null,

    @field:SerializedName("FromDate")
    var mFromDate: String? = null,

    @field:SerializedName("ToDate")
    var mToDate: String? = null
)
