/*
 * Gson wrapper that holds a session id, sent under the JSON key SessionId.
 */
package com.syvitro.inventoryreporter.repo.model.daybook

import com.google.gson.annotations.SerializedName

data class BSD(
    @SerializedName("SessionId")
    private var mSessionId: String = ""
)
