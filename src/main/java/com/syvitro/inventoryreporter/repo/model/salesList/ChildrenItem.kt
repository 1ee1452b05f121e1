/*
 * Holds one invGrup record whose sales and children lists are typed List<Any?>, so their elements
 * need casting before use.
 */
package com.syvitro.inventoryreporter.repo.model.salesList

data class ChildrenItem(

	val invGrupId: Int? = null,

	val sales: List<Any?>? = null,

	val invGrupName: String? = null,

	val inventoryTotal: Double? = null,

	val prntInvGrupId: Int? = null,

	val children: List<Any?>? = null,

	val prntInvGrupName: String? = null,

	val id: String? = null,

	val saleTotal: Any? = null
)
