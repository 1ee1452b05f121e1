/*
 * Gson-mapped holder carrying one nullable SessionId string, null when the key is absent.
 */
package com.syvitro.inventoryreporter.repo.model.daybookfilter

import com.google.gson.annotations.SerializedName

class BSD(

	@field:SerializedName("SessionId")
	var mSessionId: String? = null
)
