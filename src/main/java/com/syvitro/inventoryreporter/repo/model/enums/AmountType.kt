/*
 * Two-constant CR/DR enum; each constant's constructor string matches its name.
 */
package com.syvitro.inventoryreporter.repo.model.enums

enum class AmountType(value: String) {
    CR("CR"), DR("DR")
}
