/*
 * Gson-mapped wrapper that nests a BSD object under the JSON key BSD.
 */
package com.syvitro.inventoryreporter.repo.model.daybookfilter

import com.google.gson.annotations.SerializedName

data class DayBookFilterRequestModel(

	@field:SerializedName("BSD")
	var mBSD: BSD? = null
)
