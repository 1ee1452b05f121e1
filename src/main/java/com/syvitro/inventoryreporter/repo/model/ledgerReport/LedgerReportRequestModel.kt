/*
 * Gson maps each field to its SerializedName key for a ledger report request. Only fromDate and
 * toDate are var, so the date range can change after construction.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LedgerReportRequestModel(

    @SerializedName("FinyearId") val finYearId: Long? = null,
    @SerializedName("BranchId") val branchId: Long? = null,
    @SerializedName("UserId") val userId: Long? = null,
    @SerializedName("FromDate") var fromDate: Date? = null,
    @SerializedName("ToDate") var toDate: Date? = null,
    @SerializedName("LedgerId") val ledgerId: Long? = null

)
