/*
 * Holds one ledger report response parsed by Gson, which maps each JSON key named in
 * SerializedName onto a nullable field. Every field defaults to null, so a key absent from the
 * JSON stays null. Nested keys parse into FinanceYearModel, CurrentYearModel and LedgerModel.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson parses FromDate and ToDate with the date format its own instance is configured for, and a
 * string in another format fails to parse.
 */
data class LedgerReportResponseModel(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("CurrentFinyearId")
        val currentFinyearId: Long? = null,
        @SerializedName("BranchId")
        val branchId: Long? = null,
        @SerializedName("UserId")
        val userId: Long? = null,
        @SerializedName("FinyearId")
        val finyearId: Long? = null,
        @SerializedName("LedgerId")
        val ledgerId: Long? = null,
        @SerializedName("FromDate")
        val fromDate: Date? = null,
        @SerializedName("ToDate")
        val toDate: Date? = null,
        @SerializedName("Mode")
        val mode: String? = null,
        @SerializedName("FinYear")
        val finYear: ArrayList<FinanceYearModel>? = null,
        @SerializedName("CurrentFinyear")
        val currentFinyear: CurrentYearModel? = null,
        @SerializedName("Ledger")
        val ledgerlist: LedgerModel? = null

)
