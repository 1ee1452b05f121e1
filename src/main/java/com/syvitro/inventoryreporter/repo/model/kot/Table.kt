/*
 * Gson maps one JSON record with the same key set as Shift onto Table, through the all-default
 * constructor, so keys absent from the payload keep their defaults. The two classes differ in
 * which keys are typed: here tableName is a String, tot_amt and totamt are both Doubles, and
 * shft_nam stays Any?.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * mTableName falls back to an empty string only when tableName is missing. An explicit JSON null
 * still overwrites it, so readers must handle null. Untyped Any? keys arrive as Gson's default
 * types, with numbers as Double.
 */
class Table(
    @SerializedName("\$id") var `m$id`: String? = null,
    @SerializedName("amt") val mAmt: Any? = null,
    @SerializedName("discount") val mDiscount: Any? = null,
    @SerializedName("drawerCash") val mDrawerCash: Any? = null,
    @SerializedName("fa_ledger_id") val mFaLedgerId: Any? = null,
    @SerializedName("inv_grup_id") val mInvGrupId: Any? = null,
    @SerializedName("inv_grup_name") val mInvGrupName: Any? = null,
    @SerializedName("itm_mast_code") val mItmMastCode: Any? = null,
    @SerializedName("itm_mast_id") val mItmMastId: Any? = null,
    @SerializedName("itm_mast_name") val mItmMastName: Any? = null,
    @SerializedName("kot_date") val mKotDate: Any? = null,
    @SerializedName("ledger_name") val mLedgerName: Any? = null,
    @SerializedName("qty") val mQty: Any? = null,
    @SerializedName("roundoff") val mRoundoff: Any? = null,
    @SerializedName("sale_ledger_name") val mSaleLedgerName: Any? = null,
    @SerializedName("sales_date") val mSalesDate: String? = null,
    @SerializedName("sales_mast_id") val mSalesMastId: Any? = null,
    @SerializedName("sales_rate") val mSalesRate: Any? = null,
    @SerializedName("shft_nam") val mShftNam: Any? = null,
    @SerializedName("shft_type_id") val mShftTypeId: Any? = null,
    @SerializedName("shft_type_nam") val mShftTypeNam: Any? = null,
    @SerializedName("supplier_ledger_id") val mSupplierLedgerId: Any? = null,
    @SerializedName("table_id") val mTableId: Any? = null,
    @SerializedName("tableName") val mTableName: String? = "",
    @SerializedName("tot_amt") val mTotAmt: Double? = null,
    @SerializedName("totamt") val mTotamt: Double? = null,
    @SerializedName("usr_id") val mUsrId: Any? = null,
    @SerializedName("usr_nam") val mUsrNam: Any? = null,
    @SerializedName("vou_typ_nam") val mVouTypNam: Any? = null
)
