/*
 * Maps one voucher line from JSON through Gson, binding each field to the key in its
 * @SerializedName. Key matching is case-sensitive, so IsChecked must arrive capitalised. Every
 * parameter has a default, so Kotlin provides a no-arg constructor, which Gson uses, and absent
 * keys keep those defaults.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * cr and dr are non-null Doubles defaulting to 0.0, and IsChecked defaults to false, so a line
 * missing those keys reads as zero amounts and unchecked. The Long ids stay null and must be
 * null-checked. clsName, confirm, inVouNum and ledger_name_prnt are Any? and hold whatever JSON
 * type arrives.
 */
class VoucherDetail (
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("brnch_id")
    val mBrnchId: Long? = null,

    @SerializedName("cash_bok_cnfm")
    val mCashBokCnfm: String? = null,

    @SerializedName("clsName")
    val mClsName: Any? = null,

    @SerializedName("confirm")
    val mConfirm: Any? = null,

    @SerializedName("cr")
    val mCr: Double = 0.0,

    @SerializedName("dr")
    val mDr: Double = 0.0,

    @SerializedName("dt")
    val mDt: String? = null,

    @SerializedName("fa_ledger_id")
    val mFaLedgerId: Long? = null,

    @SerializedName("fa_vou_id")
    val mFaVouId: Long? = null,

    @SerializedName("finyear_id")
    val mFinyearId: Long? = null,

    @SerializedName("grup_id")
    val mGrupId: Long? = null,

    @SerializedName("inVouNum")
    val mInVouNum: Any? = null,

    @SerializedName("IsChecked")
    val mIsChecked: Boolean = false,

    @SerializedName("ledger_name")
    val mLedgerName: String? = null,

    @SerializedName("ledger_name_prnt")
    val mLedgerNamePrnt: Any? = null,

    @SerializedName("particulers")
    val mParticulers: String? = null,

    @SerializedName("vou_date")
    val mVouDate: String? = null,

    @SerializedName("vou_desc")
    val mVouDesc: String? = null,

    @SerializedName("vou_srl_no")
    val mVouSrlNo: String? = null,

    @SerializedName("vou_typ_nam")
    val mVouTypNam: String? = null
)
