/*
 * Login reply with the session id, user details and menus. Every field is nullable, so a missing
 * key leaves null.
 */
package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    @SerializedName("IsLoggedIn")
    val isLoggedIn: Boolean? = null,
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("UserDetails")
    val userDetails: List<UserDetailsModel>? = null,
    @SerializedName("Menu")
    val menu: List<MenuModel>? = null,
    @SerializedName("Error")
    val error: Error? = null
)
