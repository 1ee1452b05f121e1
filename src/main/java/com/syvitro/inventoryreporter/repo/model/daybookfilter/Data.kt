/*
 * Gson-mapped payload pairing the $id key with a nullable list of Branch entries.
 */
package com.syvitro.inventoryreporter.repo.model.daybookfilter

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("\$id")
	var mid: String? = null,

	@field:SerializedName("Branches")
	val mBranches: List<Branch>? = null
)
