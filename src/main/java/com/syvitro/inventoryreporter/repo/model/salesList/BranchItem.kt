/*
 * Holds one branch record as immutable values that are all nullable and default to null, so a
 * no-argument construction is valid.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

data class BranchItem(

	val brnchNam: String? = null,

	val brnchId: Int? = null,

	val brnchName: Any? = null,

	val isSelected: String? = null,

	val brnchCode: String? = null,

	val sessionId: Any? = null,

	val brnchID: Any? = null,

	val id: String? = null
)
