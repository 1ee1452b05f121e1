/*
 * Holds the session id that Gson reads from the JSON key SessionId.
 */
package com.syvitro.inventoryreporter.repo.model.salesfilter

import com.google.gson.annotations.SerializedName

class BSD(

    @SerializedName("SessionId")
    var mSessionId: String? = null

)
