/*
 * Gson model for one sale line of the report. It holds item, group, branch, shift, ledger, table,
 * user and voucher details alongside quantity, rates and several amount fields. Only a few fields
 * are strongly typed; most are Any? and take whatever JSON value arrives.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * For an Any? field Gson picks the runtime type from the JSON itself. A number such as "amt": 12
 * becomes the Double 12.0, text becomes a String, true becomes a Boolean, an object becomes a map
 * and an array becomes a list, so readers must check the type before casting. "tot_amt", "totamt"
 * and "Total" are three separate keys bound to three fields. "Sales" here is a single Double,
 * while the same key in GroupSale holds a list of Sale. mBranch is parsed as a nested Branch
 * object, apart from the brnch_nam value.
 */
@Keep
class Sale(

	@field:SerializedName("\$id")
	var `m$id`: String? = null,

	@field:SerializedName("amt")
    val mAmt: Any? = null,

	@field:SerializedName("Branch")
    val mBranch: Branch? = null,

	@field:SerializedName("brnch_nam")
    val mBrnchNam: Any? = null,

	@field:SerializedName("Damage")
    val mDamage: Any? = null,

	@field:SerializedName("discount")
    val mDiscount: Any? = null,

	@field:SerializedName("drawerCash")
    val mDrawerCash: Any? = null,

	@field:SerializedName("fa_ledger_id")
    val mFaLedgerId: Any? = null,

	@field:SerializedName("inv_grup_id")
    val mInvGrupId: Long? = null,

	@field:SerializedName("inv_grup_name")
    val mInvGrupName: String? = null,

	@field:SerializedName("inventory_total")
    val mInventoryTotal: Any? = null,

	@field:SerializedName("ItemName")
    val mItemName: String? = null,

	@field:SerializedName("itm_mast_code")
    val mItmMastCode: Any? = null,

	@field:SerializedName("itm_mast_id")
    val mItmMastId: Any? = null,

	@field:SerializedName("itm_mast_name")
    val mItmMastName: String? = null,

	@field:SerializedName("kot_date")
    val mKotDate: Any? = null,

	@field:SerializedName("ledger_name")
    val mLedgerName: Any? = null,

	@field:SerializedName("MRP")
    val mMRP: Double? = null,

	@field:SerializedName("percentage")
    val mPercentage: Any? = null,

	@field:SerializedName("qty")
    val mQty: Double? = null,

	@field:SerializedName("roundoff")
    val mRoundoff: Any? = null,

	@field:SerializedName("sale_ledger_name")
    val mSaleLedgerName: Any? = null,

	@field:SerializedName("Sales")
    val mSales: Double? = null,

	@field:SerializedName("sales_date")
    val mSalesDate: String? = null,

	@field:SerializedName("sales_mast_id")
    val mSalesMastId: Any? = null,

	@field:SerializedName("sales_rate")
    val mSalesRate: Double? = null,

	@field:SerializedName("shft_nam")
    val mShftNam: Any? = null,

	@field:SerializedName("shft_type_id")
    val mShftTypeId: Any? = null,

	@field:SerializedName("shft_type_nam")
    val mShftTypeNam: Any? = null,

	@field:SerializedName("SlNo")
    val mSlNo: Any? = null,

	@field:SerializedName("Stock")
    val mStock: Any? = null,

	@field:SerializedName("stock_mast_id")
    val mStockMastId: Any? = null,

	@field:SerializedName("supplier_ledger_id")
    val mSupplierLedgerId: Any? = null,

	@field:SerializedName("table_id")
    val mTableId: Any? = null,

	@field:SerializedName("tableName")
    val mTableName: Any? = null,

	@field:SerializedName("tot_amt")
    val mTotAmt: Double? = null,

	@field:SerializedName("Total")
    val mTotal: Double? = null,

	@field:SerializedName("totamt")
    val mTotamt: Any? = null,

	@field:SerializedName("unit_name")
    val mUnitName: Any? = null,

	@field:SerializedName("usr_id")
    val mUsrId: Any? = null,

	@field:SerializedName("usr_nam")
    val mUsrNam: Any? = null,

	@field:SerializedName("vou_typ_nam")
    val mVouTypNam: Any? = null
)
