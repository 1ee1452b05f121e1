/*
 * Maps one JSON group record (address lines, group id and name, a numeric parameter and a pin
 * code) through Gson's exact-key matching.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * addr3 and grup_id are Any, so numbers there arrive as Double, while mParam1 takes whole JSON
 * numbers as Long.
 */
class Group(
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("addr1")
    val mAddr1: String? = null,

    @SerializedName("addr2")
    val mAddr2: String? = null,

    @SerializedName("addr3")
    val mAddr3: Any? = null,

    @SerializedName("grup_id")
    val mGrupId: Any? = null,

    @SerializedName("grup_name")
    val mGrupName: String? = null,

    @SerializedName("param1")
    val mParam1: Long? = null,

    @SerializedName("pin_cod")
    val mPinCod: String? = null

)
