/*
 * Wraps the cash-filter payload: a list of Branch records plus error and theme values left
 * untyped, all nullable and bound by JSON key.
 */
package com.syvitro.inventoryreporter.repo.model.cashfilter

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("\$id")
	var `m$id`: String? = null,

	@SerializedName("Branch")
	val mBranch: List<Branch>? = null,

	@SerializedName("Error")
	val mError: Any? = null,

	@SerializedName("Theme")
	val mTheme: List<Any>? = null,
)
