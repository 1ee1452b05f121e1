/*
 * Maps one ledger report line from JSON into nullable fields, and is Serializable so it can be
 * stored or passed as a whole.
 */
package com.syvitro.inventoryreporter.repo.model.ledgerReport

import com.syvitro.inventoryreporter.repo.model.enums.AmountType
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class DetailListModel(
    @SerializedName("LedgerName") val ledgerName: String? = null,
    @SerializedName("VoucherDate") val voucherDate: Date? = null,
    @SerializedName("VoucherSerialNo") val voucherSerialNo: String? = null,
    @SerializedName("Amount") val amount: Double? = null,
    @SerializedName("VoucherDescription") val voucherDescription: String? = null,
    @SerializedName("VoucherTypeId") val voucherTypeId: Long? = null,
    @SerializedName("TypeColour") val typeColour: String? = null,
    @SerializedName("ContentColour") val contentColour: String? = null,
    @SerializedName("AmountColour") val amountColour: String? = null,
    @SerializedName("Type") val type: String? = null
) : Serializable {
    /**
     * Matches only when type equals the exact text "CR" from AmountType.CR, with the same case; a
     * null type or any other value gives false.
     */
    val isCredit: Boolean
        get() = type == AmountType.CR.name
}
