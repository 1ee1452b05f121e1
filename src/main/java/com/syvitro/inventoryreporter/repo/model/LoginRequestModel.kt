package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

/**
 * Mutable, because the login form binds both fields two-way.
 */
data class LoginRequestModel(
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("Password")
    var password: String? = null
)
