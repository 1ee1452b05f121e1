/*
 * Request body that carries only a session identifier, which Gson writes under the key SessionId.
 */
package com.syvitro.inventoryreporter.repo.model.cashfilter

import com.google.gson.annotations.SerializedName

class CashDiffFilterRequestModel(
        @SerializedName("SessionId")
        var mSessionId: String? = null
)
