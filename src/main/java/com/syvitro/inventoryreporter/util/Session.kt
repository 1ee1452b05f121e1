/*
 * Persists connection and login details in two private SharedPreferences files: one holds the API
 * base URL, the other the signed-in user, session id and branch id. Writes use apply, so they are
 * committed asynchronously. Reads return defaults when nothing is stored. Each getter must use the
 * same key string as its setter.
 */
package com.syvitro.inventoryreporter.util

import android.content.Context
import com.syvitro.inventoryreporter.repo.model.UserDetailsModel

object Session {

    private const val KEY_SESSION = "SESSION"
    private const val KEY_CONSTANTS = "CONSTANTS"

    fun setBaseUrl(context: Context, baseUrl: String) {
        context.getSharedPreferences(KEY_CONSTANTS, Context.MODE_PRIVATE).edit().apply {
            putString("base_url", baseUrl)
            apply()
        }
    }

    fun getBaseUrl(context: Context): String? {
        // Falls back to the built-in host when no URL has been saved.
        return context.getSharedPreferences(KEY_CONSTANTS, Context.MODE_PRIVATE).getString("base_url", "http://api.inventory.example")
    }


    fun setUser(context: Context, userDetailsModel: UserDetailsModel) {
        // Nothing is written when the user id is null, so any previously stored user stays in
        // place.
        userDetailsModel.usrId?.let { usrId ->
            context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).edit().apply {
                putLong("usrId", usrId)
                putString("usrNam", userDetailsModel.usrNam)
                apply()
            }
        }
    }

    fun getUser(context: Context): UserDetailsModel {
        // When no user is stored, the result has id 0 and an empty name.
        val userId = context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).getLong("usrId", 0L)
        val userName = context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).getString("usrNam", "")
        return UserDetailsModel(userName, userId)
    }

    fun setSessionId(context: Context, sessionId: String) {
        context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).edit().apply {
            putString("sessionId", sessionId)
            apply()
        }
    }

    fun getSessionId(context: Context): String? {
        return context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).getString("sessionId", "")
    }

    fun setBranchId(context: Context, branchId: Long) {
        context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).edit().apply {
            putString("branchId", branchId.toString())
            apply()
        }
    }

    // The branch id is stored as a string by setBranchId
    fun getBranchId(context: Context): Long? {
        // A missing or non-numeric value yields 0, so this never actually returns null.
        return context.getSharedPreferences(KEY_SESSION, Context.MODE_PRIVATE).getString("branchId", "0")?.toLongOrNull() ?: 0L
    }

}
