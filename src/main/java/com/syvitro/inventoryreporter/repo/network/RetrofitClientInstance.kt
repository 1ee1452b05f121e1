package com.syvitro.inventoryreporter.repo.network

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.syvitro.inventoryreporter.util.Session
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit against the "base_url" setting (Session.getBaseUrl). Date fields travel in
 * DATE_FORMAT. Callbacks run on the main thread, where the repositories set LiveData values.
 */
object RetrofitClientInstance {

    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    fun getRetrofitInstance(context: Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Session.getBaseUrl(context) ?: "")
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
            .build()
    }
}
