package com.syvitro.inventoryreporter.repo.enum_

/**
 * The item type sent when no item type is chosen in the profit summary filter.
 */
enum class ProfitSummaryItemType(val value: String) {
    AllItems("0")
}
