/*
 * Adds device, app, locale and authorization headers to every outgoing request before passing it
 * down the OkHttp chain. The device values are fixed at construction, while the locale and session
 * id are read again for each request.
 */
package com.ixdezo.android.data.network.auth

import com.ixdezo.android.domain.auth.AuthHolder

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class AvocadoHeaderInterceptor(
    private val deviceNickname: String,
    private val appVersion: String,
    private val authHolder: AuthHolder,
    private val deviceId: String,
    private val userAgent: String,
    private val deviceType: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice.
        val request = chain.request().newBuilder().apply {
            addHeader("x-ixdezo-device-nickname", deviceNickname)
            addHeader("x-ixdezo-app-version", appVersion)
            addHeader("x-ixdezo-device-id", deviceId)
            addHeader("User-Agent", userAgent)
            addHeader("x-ixdezo-ivi-support", "true")
            addHeader("x-ixdezo-device-type", deviceType)
            addHeader("x-ixdezo-locale", locale)
            // The authorization header carries the session id from getUserId(), not accessToken.
            val token = authHolder.getUserId()
            addHeader("x-ixdezo-authorization", token)
        }.build()

        return chain.proceed(request)
    }

    companion object {
        /**
         * Recomputed on each access from the default locale, with only Ukrainian and Russian
         * mapped explicitly; for example, the language "de" falls back to "en_US".
         */
        val locale: String
            get() {
                val lang = Locale.getDefault().language
                val locale = when (lang) {
                    "uk" -> "uk_UA"
                    "ru" -> "ru_RU"
                    else -> "en_US"
                }
                Timber.d("Got $locale locale for $lang language ")
                return locale
            }
    }

}
