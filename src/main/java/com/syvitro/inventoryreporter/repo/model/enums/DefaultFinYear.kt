/*
 * Two-constant Y/N enum; each constant's constructor string matches its name.
 */
package com.syvitro.inventoryreporter.repo.model.enums

enum class DefaultFinYear(value: String) {
    Y("Y"), N("N")
}
