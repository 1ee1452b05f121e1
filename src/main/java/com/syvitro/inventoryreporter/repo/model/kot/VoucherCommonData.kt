/*
 * Maps one JSON object of opening, debit, credit and closing figures through Gson, binding each
 * field to the key in its @SerializedName and leaving it null when that key is absent.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * The \$ escape keeps $id a literal key rather than a string template. closing is Any?, so a
 * number there arrives as a Double.
 */
class VoucherCommonData (
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("closing")
    val mClosing: Any? = null,

    @SerializedName("crClosing")
    val mCrClosing: Double? = null,

    @SerializedName("crOpening")
    val mCrOpening: Double? = null,

    @SerializedName("crTotal")
    val mCrTotal: Double? = null,

    @SerializedName("drClosing")
    val mDrClosing: Double? = null,

    @SerializedName("drOpening")
    val mDrOpening: Double? = null,

    @SerializedName("drTotal")
    val mDrTotal: Double? = null,

    @SerializedName("fa_ledger_id")
    val mFaLedgerId: Any? = null,

    @SerializedName("opening")
    val mOpening: Double? = null
)
