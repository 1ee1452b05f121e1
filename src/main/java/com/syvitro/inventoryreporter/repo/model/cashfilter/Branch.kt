/*
 * Holds one branch entry that Gson reads from JSON, with each property bound to its key through
 * @SerializedName. The keys BrnchID and brnch_id are distinct and go into separate properties.
 */
package com.syvitro.inventoryreporter.repo.model.cashfilter

import com.google.gson.annotations.SerializedName

data class Branch(
	@SerializedName("\$id")
	var `m$id`: String? = null,

	@SerializedName("BrnchCode")
	val mBrnchCode: String? = null,

	@SerializedName("BrnchID")
	val mBrnchID: Long? = null,

	@SerializedName("brnch_id")
	val mBrnchId: Any? = null,

	@SerializedName("brnch_nam")
	val mBrnchNam: Any? = null,

	@SerializedName("BrnchName")
	val mBrnchName: String? = null,

	@SerializedName("IsSelected")
	var mIsSelected: String? = "false",

	@SerializedName("SessionId")
	val mSessionId: Any? = null
)
