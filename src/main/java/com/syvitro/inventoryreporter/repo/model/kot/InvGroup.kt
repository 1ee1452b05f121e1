/*
 * Gson model that names one inventory group by id, name and code, along with the JSON "$id" key.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The group code is typed Any?, so Gson fills it with whatever JSON value type arrives for that
 * key.
 */
@Keep
class InvGroup(

    @field:SerializedName("\$id")
    var `m$id`: String? = null,

    @field:SerializedName("inv_grup_code")
    val mInvGrupCode: Any? = null,

    @field:SerializedName("inv_grup_id")
    val mInvGrupId: Long? = null,

    @field:SerializedName("inv_grup_name")
    val mInvGrupName: String? = null
)
