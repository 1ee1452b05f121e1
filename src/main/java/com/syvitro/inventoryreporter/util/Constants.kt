/*
 * Holds relative API endpoint paths, key names and mutable values that the app shares as global
 * state. Constants is a singleton object, so each var is one process-wide value. A write from any
 * screen is seen by every other reader until something writes it again, and nothing here resets
 * it. The const vals are fixed at compile time, while the vars start as null, false, 0, an empty
 * string or empty lists.
 */
package com.syvitro.inventoryreporter.util

import java.util.ArrayList

object Constants {
    const val SALES="SALES"
    const val DAMAGE="DAMAGE"
    /**
     * Null until a caller sets it, so readers must handle the unset case.
     */
    var SELECTED_DATE:String?=null
    var SELECTED_TO_DATE:String?=null
    var IS_DATE_PICKER_SELECTED =false
    /**
     * Endpoint paths are relative, with no leading slash.
     */
    const val END_URL_LOGIN="api/general/login"
    const val END_URL_SALESLIST="api/general/getSalesReport"
    const val END_URL_BRANCH_SALES_SUMMARY="api/general/getUserBranchSalesSummary"
    const val URL_USER_BRANCH_SALES_FILTER="api/general/getUserBranchSalesFilter"
    const val END_URL_SALES_FILTER="api/general/getSalesReportFilter"
    //KEY_VALUE
   const val TOTAL="TOTAL"
    const val KEY_USER_ID="usrId"
    const val KEY_USER_NAME="usrNam"
    const val KEY_BRANCH_ID="branchId"
    /**
     * These key names match the field names of a standard OAuth 2.0 token response.
     */
    const val KEY_ACCESS_TOKEN="access_token"
    const val KEY_TOKEN_TYPE="token_type"
    const val KEY_REFRESH_TOKEN="refresh_token"
    const val KEY_EXPIRES_IN="expires_in"
    const val KEY_SCOPE="scope"
    //Order Advance
    const val KEY_CREATED_AT =  "created_at";
    const val KEY_BASE_URL = "base_url"
    const val END_URL_ORDERADVANCE="api/general/getOrderAdvanceReport"

    const val END_URL_DAYBOOK="api/general/getDaybookDetails"
    const val END_URL_DAYBOOK_FILTER="api/general/getDaybookFilters"
    const val ORDER_ADVANCE="Order Advance"

    var FILTER_FROM_DATE:String?=null
    var FILTER_TO_DATE:String?=null
    var IS_APPLY_CLICKED:Boolean=false
    /**
     * Selected positions start at 0, the first entry of a list, until a caller stores another
     * index.
     */
    var checkedPosition: Int=0
    var checkedGroupPosition: Int=0
    var checkedBranchPosition: Int=0
    /**
     * These flags start false and stay set once a caller sets them, since nothing here clears
     * them.
     */
    var isTotalTypeAdded:Boolean=false
    var isDamageTypeAdded:Boolean=false
    var isTypeSetted:Boolean=false
    var isEntered:Boolean=false
    var SALES_BRANCH_ID=""
    /**
     * These lists are vars holding mutable ArrayLists, so callers can fill them in place or
     * replace them. A reference taken before a replacement keeps the old list.
     */
    var BRANCH_ID_LIST=ArrayList<String>()
    var BRANCH_NAME_LIST=ArrayList<String>()
    var GROUP_ID_LIST=ArrayList<String>()
    var GROUP_NAME_LIST=ArrayList<String>()
    const val KEY_SESSION_ID="sessionId"
//CASHDIFFERENCE

    const val END_URL_CASHDIFF="api/general/getCashDifferenceList"
    const val END_URL_CASHDIFF_FILTER="api/general/getCashDifferenceFilters"
    const val URL_CASHDIFF_DETAILS="api/general/getCashDiffDetails"
    var cashDiffPosition=0
    var IS_SHOW_KOT=false
    const val BALANCE="BALANCE"
    var isBalanceTypeAdded:Boolean=false
    //LEDGER
const val END_URL_LEDGER_REPORT="api/general/getLedgerReport"

    //Profit Statement

    const val END_URL_PROFIT_SUMMARY="api/general/getProfitSummary"
    const val END_URL_PROFIT_SUMMARY_FILTER="api/general/getProfitSummaryFilter"
//    CashBook

    var CASH_BOOK_TAB=false

    //Cash Book Details
      const val URL_CASHBOOK_DETAILS="api/general/getCashBookDetails"
    //Damage Report
    const val END_URL_DAMAGE="api/general/getDamageReport"

    //Damage ReportDatwise details
   const val  URL_DATEWISE_DAMAGE="api/general/getDateWiseDamageReport"

    const val END_URL_CASH_VARIATION="api/general/getCashVariation"

    //Actual Purchase
    const val END_URL_ACTUAL_PURCHASE="api/general/getActualPurchase"
    //Actual Purchase ITEM
    const val END_URL_ACTUAL_PURCHASE_ITEM="api/general/GetActualPurchaseItems"
    //ORDERADVANCE SUBLIST
    const val END_URL_ORDER_SUBLIST="api/general/getOrderAdvanceItems"
    //KOT REPORT
    const val URL_KOT_REPORT="api/general/getKOTReport"



}
