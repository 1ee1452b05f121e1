/*
 * Describes one supplier ledger entry, which Gson maps from the LedgerCode, LedgerId and
 * LedgerName keys of a SupplierList element.
 */
package com.syvitro.inventoryreporter.repo.model.profitsummary

import com.google.gson.annotations.SerializedName

data class Supplier(
    @SerializedName("\$id")
    val mid: String? = null,
    @SerializedName("LedgerCode")
    val LedgerCode: String? = null,
    @SerializedName("LedgerId")
    val ledgerId: Long? = 0,
    @SerializedName("LedgerName")
    val ledgerName: String? = null
)
