/*
 * Matches ChildrenItem's properties, except that prntInvGrupId and prntInvGrupName are typed Any?
 * and accept values of any type.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

data class GroupSaleItem(

	val invGrupId: Int? = null,

	val sales: List<Any?>? = null,

	val invGrupName: String? = null,

	val inventoryTotal: Double? = null,

	val prntInvGrupId: Any? = null,

	val children: List<Any?>? = null,

	val prntInvGrupName: Any? = null,

	val id: String? = null,

	val saleTotal: Any? = null
)
