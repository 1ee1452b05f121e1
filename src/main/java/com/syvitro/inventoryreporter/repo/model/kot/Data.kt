/*
 * Holds one parsed JSON response for the reports. Gson matches each @SerializedName key to its
 * field by exact, case-sensitive name and fills the typed lists with their element classes. Every
 * constructor parameter has a default, so Kotlin adds a no-argument constructor, and a field whose
 * key is absent stays null.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any or List<Any> get Gson's generic shapes: numbers become Double, objects become
 * maps and arrays become lists.
 */
class Data(
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("Branch")
    val mBranch: List<Branch>? = null,

    @SerializedName("CC_Discount")
    val mCCDiscount: List<CCDiscount>? = null,

    @SerializedName("CashBook")
    val mCashBook: CashBook? = null,

    @SerializedName("Category")
    val mCategory: Any? = null,

    @SerializedName("Counter")
    val mCounter: List<Any>? = null,

    @SerializedName("Drawercash")
    val mDrawercash: List<Drawercash>? = null,

    @SerializedName("Error")
    val mError: Any? = null,

    @SerializedName("CashDifference")
    val mCashDifference: List<CashDifference>? = null,

    @SerializedName("GroupSale")
    val mGroupSale: List<GroupSale>? = null,

    @SerializedName("Receipt_Payment")
    val mReceiptPayment: List<Any>? = null,

    @SerializedName("Sales")
    val mSales: List<Sale>? = null,

    @SerializedName("Shift")
    val mShift: List<Shift>? = null,

    @SerializedName("ShiftType")
    val mShiftType: List<Any>? = null,

    @SerializedName("Summary")
    val mSummary: Summary? = null,

    @SerializedName("Table")
    val mTable: List<Table>? = null,

    @SerializedName("User")
    val mUser: List<User>? = null,

    @SerializedName("Waiter")
    val mWaiter: List<Waiter>? = null

)
