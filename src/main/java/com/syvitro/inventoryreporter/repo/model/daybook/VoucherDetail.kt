/*
 * Holds one voucher line of a day book as read from JSON by Gson, each property bound to its JSON
 * key through SerializedName on the backing field. Debit and credit amounts default to 0.0, so a
 * missing amount counts as zero. The key "$id" needs the escaped dollar. "ledger_name" and
 * "ledgerName" fill two separate properties.
 */
package com.syvitro.inventoryreporter.repo.model.daybook

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which Gson can use to
 * create the object. Keys absent from the JSON then keep these defaults.
 */
data class VoucherDetail(
		@field:SerializedName("\$id")
		val mid: String? = null,

		@field:SerializedName("brnch_id")
		val mBrnchId: Long? = null,

		@field:SerializedName("cash_bok_cnfm")
		val mCashBokCnfm: String? = null,

		@field:SerializedName("clsName")
		val mClsName: Any? = null,

		@field:SerializedName("confirm")
		val mConfirm: Any? = null,

		@field:SerializedName("cr")
		val mCr: Double = 0.0,

		@field:SerializedName("dr")
		val mDr: Double = 0.0,

		@field:SerializedName("dt")
		val mDt: String? = null,

		@field:SerializedName("fa_ledger_id")
		val mFaLedgerId: Long? = null,

		@field:SerializedName("fa_vou_id")
		val mFaVouId: Long? = null,

		@field:SerializedName("finyear_id")
		val mFinyearId: Long? = null,

		@field:SerializedName("grup_id")
		val mGrupId: Long? = null,

		@field:SerializedName("inVouNum")
		val mInVouNum: Any? = null,

		@field:SerializedName("IsChecked")
		val mIsChecked: Boolean = false,

		@field:SerializedName("ledger_name")
		val mLedger_Name: String? = null,

		@field:SerializedName("ledger_name_prnt")
		val mLedgerNamePrnt: Any? = null,

		@field:SerializedName("particulers")
		val mParticulers: String? = null,

		@field:SerializedName("vou_date")
		val mVouDate: String? = null,

		@field:SerializedName("vou_desc")
		val mVouDesc: String? = null,

		@field:SerializedName("vou_srl_no")
		val mVouSrlNo: String? = null,

		@field:SerializedName("vou_typ_nam")
		val mVouTypNam: String? = null,

		@field:SerializedName("ledgerName")
		val mLedgerName: String? = null
)
