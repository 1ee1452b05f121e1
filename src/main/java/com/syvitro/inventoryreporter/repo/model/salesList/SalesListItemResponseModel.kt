/*
 * Gson-deserialized response of the sales list query. It holds typed lists of sales, branch,
 * inventory group, group sale, inventory sales and base data items, plus several sections left
 * untyped.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON leaves its field null. Fields typed
 * Any or List<Any> receive Gson's generic maps, lists, strings, numbers or booleans rather than
 * typed objects.
 */
data class SalesListItemResponseModel(

    @SerializedName("Counter")
    val counter: List<Any>? = null,

    @SerializedName("Sales")
    val sales: List<SalesItem>? = null,

    @SerializedName("SalesCustomer")
    val salesCustomer: Any? = null,

    @SerializedName("Branch")
    val branch: List<BranchItem>? = null,

    @SerializedName("ProductionSales")
    val productionSales: Any? = null,

    @SerializedName("InventoryGroup")
    val inventoryGroup: List<InventoryGroupItem>? = null,

    @SerializedName("Theme")
    val theme: List<Any>? = null,

    @SerializedName("ProductionSales2D")
    val productionSales2D: Any? = null,

    @SerializedName("GroupSale")
    val groupSale: List<GroupSaleItem>? = null,

    @SerializedName("InventorySales")
    val inventorySales: List<InventorySalesItem>? = null,

    @SerializedName("BaseData")
    val baseData: List<BaseDataItem>? = null
)
