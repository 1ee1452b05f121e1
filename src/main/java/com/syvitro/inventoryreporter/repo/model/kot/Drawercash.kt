/*
 * Models one row of the Drawercash list that Data holds, mixing sale, item, ledger, shift, table
 * and user columns. Gson fills it key by key from a JSON object, and absent keys stay null.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Apart from m$id, only mDrawerCash and mSalesDate are typed String; every other column is Any.
 * Gson therefore stores a JSON number such as 250 as the Double 250.0 and a JSON string as a
 * String, so a caller must check the runtime type before doing arithmetic on amt, qty or the
 * rates. tot_amt and totamt are distinct keys with distinct fields, and a payload may fill either
 * or both.
 */
class Drawercash(
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("amt")
    val mAmt: Any? = null,

    @SerializedName("discount")
    val mDiscount: Any? = null,

    @SerializedName("drawerCash")
    val mDrawerCash: String? = null,

    @SerializedName("fa_ledger_id")
    val mFaLedgerId: Any? = null,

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
    val mTotAmt: Any? = null,

    @SerializedName("totamt")
    val mTotamt: Any? = null,

    @SerializedName("usr_id")
    val mUsrId: Any? = null,

    @SerializedName("usr_nam")
    val mUsrNam: Any? = null,

    @SerializedName("vou_typ_nam")
    val mVouTypNam: Any? = null

)
