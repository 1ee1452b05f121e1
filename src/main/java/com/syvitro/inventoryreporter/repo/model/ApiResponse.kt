package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope most endpoints reply in. Status defaults to false, so ApiResponse(message = ...)
 * reads as a failure.
 */
data class ApiResponse<T>(
    @SerializedName("Data")
    val data: T? = null,
    @SerializedName("Status")
    val status: Boolean = false,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("IsException")
    val isException: Boolean = false
)
