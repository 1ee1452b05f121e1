/*
 * Holds one row of a JSON response as Gson maps it, with each constructor parameter bound to the
 * JSON key named in its @SerializedName. Every parameter has a default, so Kotlin generates a
 * no-arg constructor, and any key missing from the JSON leaves its field null.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Most fields are typed Any?, so Gson fills them with whatever the JSON holds, such as a Double
 * for any number or a String for text, and callers must check and cast before use. Only m$id is a
 * var. The keys tot_amt and totamt are separate and are read into separate fields. Being a plain
 * class, it compares by identity.
 */
class User (
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("amt")
    val mAmt: Any? = null,

    @SerializedName("discount")
    val mDiscount: Any? = null,

    @SerializedName("drawerCash")
    val mDrawerCash: Any? = null,

    @SerializedName("fa_ledger_id")
    val mFaLedgerId: Any? = null,

    @SerializedName("inv_grup_id")
    val mInvGrupId: Any? = null,

    @SerializedName("inv_grup_name")
    val mInvGrupName: Any? = null,

    @SerializedName("itm_mast_code")
    val mItmMastCode : Any? = null,

    @SerializedName("itm_mast_id")
    val mItmMastId : Any? = null,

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
    val mSaleLedgerName: Any? = null,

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
    val mTotamt: Any? = null,

    @SerializedName("usr_id")
    val mUsrId: Any? = null,

    @SerializedName("usr_nam")
    val mUsrNam: String? = null,

    @SerializedName("vou_typ_nam")
    val mVouTypNam: Any? = null

)
