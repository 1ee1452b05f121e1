/*
 * Carries one record of branch, counter, user, session and date selections that Gson reads from
 * JSON. Each field is set only when its exact key is present; otherwise it keeps its null default.
 */
package com.syvitro.inventoryreporter.repo.model.kot

import com.google.gson.annotations.SerializedName

/**
 * Keys that look alike map to separate fields and never merge: FromDate and FromDt, ToDate and
 * Todt, SelDate and SelectedDt, err and Error. A reader must check whichever one the payload
 * fills. mDefBrnchID is the only Long here, so a JSON number 3 arrives as 3L, while the Any fields
 * turn the same 3 into 3.0.
 */
class DefaultDatum(
    @SerializedName("\$id")
    var `m$id`: String? = null,

    @SerializedName("BrnchID")
    val mBrnchID: Any? = null,

    @SerializedName("BrnchName")
    val mBrnchName: String? = null,

    @SerializedName("CounterID")
    val mCounterID: Any? = null,

    @SerializedName("CounterNam")
    val mCounterNam: Any? = null,

    @SerializedName("cur_date")
    val mCurDate: String? = null,

    @SerializedName("DefBrnchID")
    val mDefBrnchID: Long? = null,

    @SerializedName("err")
    val mErr: Any? = null,

    @SerializedName("Error")
    val mError: Any? = null,

    @SerializedName("ErrorMsg")
    val mErrorMsg: Any? = null,

    @SerializedName("FinyearID")
    val mFinyearID: Any? = null,

    @SerializedName("FromDate")
    val mFromDate: Any? = null,

    @SerializedName("FromDt")
    val mFromDt: Any? = null,

    @SerializedName("ItemMasterId")
    val mItemMasterId: Any? = null,

    @SerializedName("LastBillTime")
    val mLastBillTime: String? = null,

    @SerializedName("Mode")
    val mMode: Any? = null,

    @SerializedName("Navgation")
    val mNavgation: Any? = null,

    @SerializedName("SelDate")
    val mSelDate: Any? = null,

    @SerializedName("SelectedCategory")
    val mSelectedCategory: Any? = null,

    @SerializedName("SelectedDt")
    val mSelectedDt: Any? = null,

    @SerializedName("SelectedSession")
    val mSelectedSession: Any? = null,

    @SerializedName("SessionId")
    val mSessionId: String? = null,

    @SerializedName("ToDate")
    val mToDate: Any? = null,

    @SerializedName("Todt")
    val mTodt: Any? = null,

    @SerializedName("UserID")
    val mUserID: Any? = null,

    @SerializedName("UserIdStr")
    val mUserIdStr: Any? = null,

    @SerializedName("UserName")
    val mUserName: Any? = null

)
