/*
 * Holds a session identifier that Gson reads from the JSON key "SessionId".
 */
package com.syvitro.inventoryreporter.repo.model.salesList

import com.google.gson.annotations.SerializedName

/**
 * The property is private, so only reflection-based code like Gson can reach it from outside the
 * class.
 */
data class BSD(@SerializedName("SessionId") private var SessionId: String = "")
