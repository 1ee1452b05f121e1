/*
 * Gson maps the JSON key SessionId onto this mutable, nullable session id holder.
 */
package com.syvitro.inventoryreporter.repo.model.cashdiffreport

import com.google.gson.annotations.SerializedName

data class BSD(
    @SerializedName("SessionId")
    var mSessionId: String? = null
)
