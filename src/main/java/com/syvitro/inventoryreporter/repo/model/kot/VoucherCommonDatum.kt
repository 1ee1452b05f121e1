/*
 * Carries the same ten keys and types as VoucherCommonData, so one JSON object can be read into
 * either, with Gson binding each field by its @SerializedName.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * closing is typed Any?, so a number there arrives as a Double that callers must cast. The other
 * figures are Double? and stay null when absent.
 */
class VoucherCommonDatum (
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
