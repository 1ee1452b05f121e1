/*
 * Holds one result row as Gson reads it from JSON. Besides the branch and date range, it carries
 * item name and type, rate, excess, short and total values, a mode, an error text and a list of
 * Detail entries.
 */
package com.syvitro.inventoryreporter.repo.model.actualPurchaseModel

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * leaving absent keys at 0, 0.0, null, or the time the object was built. ExcessVal is a whole
 * number while ShortVal and TotalVal are Double.
 */
data class ActualPurchaseResponseModel(

    @SerializedName("id"            ) val id            : Long?             = 0,
    @SerializedName("BrnchID"       ) val brnchID       : Long?             = 0,
    @SerializedName("Date"          ) val date          : Date?             = Date(),
    @SerializedName("DetailList"    ) val detailList    : List<Detail>?     = null,
    @SerializedName("Diff"          ) val diff          : String?           = null,
    @SerializedName("Error"         ) val error         : String?           = null,
    @SerializedName("ExcessVal"     ) val excessVal     : Long?             = 0,
    @SerializedName("FromDate"      ) val fromDate      : Date?             = Date(),
    @SerializedName("ItemName"      ) val itemName      : String?           = null,
    @SerializedName("ItemType"      ) val itemType      : String?           = null,
    @SerializedName("ItemTypeValue" ) val itemTypeValue : Long?             = 0,
    @SerializedName("Mode"          ) val mode          : String?           = null,
    @SerializedName("Rate"          ) val rate          : Double?           = 0.0,
    @SerializedName("ShortVal"      ) val shortVal      : Double?           = 0.0,
    @SerializedName("ToDate"        ) val toDate        : Date?             = Date(),
    @SerializedName("TotalVal"      ) val totalVal      : Double?             = 0.0,
    @SerializedName("UserId"        ) val userId        : Long?             = 0,
)
