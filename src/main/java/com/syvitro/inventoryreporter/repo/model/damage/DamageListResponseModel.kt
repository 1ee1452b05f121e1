/*
 * Response envelope for the damage list, holding the DamageData rows with status, exception flag
 * and message. Its id is bound to the key "id", unlike the "$id" key that DamageData uses.
 */
package com.syvitro.inventoryreporter.repo.model.damage

import com.google.gson.annotations.SerializedName

data class DamageListResponseModel(
        @SerializedName("id")
        var mid: String? = null,
        @SerializedName("Data")
        val mData: List<DamageData>? = null,
        @SerializedName("IsException")
        val mIsException: Boolean? = null,
        @SerializedName("Message")
        val mMessage: String? = null,
        @SerializedName("Status")
        val mStatus: Boolean? = null,
)
