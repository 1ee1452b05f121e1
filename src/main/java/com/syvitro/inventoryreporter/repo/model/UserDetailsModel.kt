/*
 * One user entry from the login reply, keyed UsrNam and UsrId.
 */
package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

data class UserDetailsModel(
    @SerializedName("UsrNam")
    val usrNam: String? = null,
    @SerializedName("UsrId")
    val usrId: Long? = null
)
