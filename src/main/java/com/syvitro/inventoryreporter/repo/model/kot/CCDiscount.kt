/*
 * Holds one report record read by Gson from JSON, with item, group, ledger, shift, table, user and
 * amount fields side by side. Every property is nullable with a null default, so a key the payload
 * omits stays null and does not fail the read.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Only $id, fa_ledger_id, sale_ledger_name, sales_date, tot_amt and totamt have fixed types. Each
 * Any? property keeps whatever Gson builds, such as a Double for 12 or a String for "12", so
 * readers must check the type first. tot_amt and totamt are separate keys: a record carrying only
 * one of them leaves the other null.
 */
class CCDiscount(

        @SerializedName("\$id")
        var `m$id`: String? = null,

        @SerializedName("amt")
        val mAmt: Any? = null,

        @SerializedName("discount")
        val mDiscount: Any? = null,

        @SerializedName("drawerCash")
        val mDrawerCash: Any? = null,

        @SerializedName("fa_ledger_id")
        val mFaLedgerId: Long? = null,

        @SerializedName("inv_grup_id")
        val mInvGrupId: Any? = null,

        @SerializedName("inv_grup_name")
        val mInvGrupName: Any? = null,

        @SerializedName("itm_mast_code")
        val mItmMastCode: Any? = null,

        @SerializedName("itm_mast_id")
        val mItmMastId: Any? = null,

        @SerializedName("itm_mast_name")
        val mItmMastName: Any? = null,

        @SerializedName("kot_date")
        val mKotDate: Any? = null,

        @SerializedName("ledger_name")
        val mLedgerName: Any? = null,

        @SerializedName("qty")
        val mQty: Any? = null,

        @SerializedName("roundoff")
        val mRoundoff: Any? = null,

        @SerializedName("sale_ledger_name")
        val mSaleLedgerName: String? = null,

        @SerializedName("sales_date")
        val mSalesDate: String? = null,

        @SerializedName("sales_mast_id")
        val mSalesMastId: Any? = null,

        @SerializedName("sales_rate")
        val mSalesRate: Any? = null,

        @SerializedName("shft_nam")
        val mShftNam: Any? = null,

        @SerializedName("shft_type_id")
        val mShftTypeId: Any? = null,

        @SerializedName("shft_type_nam")
        val mShftTypeNam: Any? = null,

        @SerializedName("supplier_ledger_id")
        val mSupplierLedgerId: Any? = null,

        @SerializedName("table_id")
        val mTableId: Any? = null,

        @SerializedName("tableName")
        val mTableName: Any? = null,

        @SerializedName("tot_amt")
        val mTotAmt: Double? = null,

        @SerializedName("totamt")
        val mTotamt: Double? = null,

        @SerializedName("usr_id")
        val mUsrId: Any? = null,

        @SerializedName("usr_nam")
        val mUsrNam: Any? = null,

        @SerializedName("vou_typ_nam")
        val mVouTypNam: Any? = null)
