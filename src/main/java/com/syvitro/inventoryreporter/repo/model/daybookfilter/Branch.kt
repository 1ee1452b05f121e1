/*
 * Gson-mapped branch record; every field defaults to null, so keys missing from the JSON leave
 * fields null.
 */
package com.syvitro.inventoryreporter.repo.model.daybookfilter

import com.google.gson.annotations.SerializedName

data class Branch(

	@field:SerializedName("\$id")
	var `m$id`: String? = null,

	@field:SerializedName("BrnchCode")
	val mBrnchCode: String? = null,

	@field:SerializedName("BrnchID")
	val mBrnchID: Long? = null,

	@field:SerializedName("brnch_id")
	val mBrnchId: Any? = null,

	@field:SerializedName("brnch_nam")
	val mBrnchNam: Any? = null,

	@field:SerializedName("BrnchName")
	val mBrnchName: String? = null,

	@field:SerializedName("IsSelected")
	val mIsSelected: Any? = null,

	@field:SerializedName("SessionId")
	var mSessionId: Any? = null
)
