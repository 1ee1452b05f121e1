/*
 * Plugs into OkHttp's Authenticator, which OkHttp calls when a response demands credentials;
 * returning null there gives up retrying.
 */
package com.syvitro.inventoryreporter.repo.network

import android.content.Context
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(val context: Context): Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
       TODO("not implemented")
    }

}
