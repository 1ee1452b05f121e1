/*
 * Holds invGrupId, invGrupName, invGrupCode and id, and every property defaults to null.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

data class InventoryGroupItem(

	val invGrupId: Int? = null,

	val invGrupName: String? = null,

	val invGrupCode: String? = null,

	val id: String? = null
)
