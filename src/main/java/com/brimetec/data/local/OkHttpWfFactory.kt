/*
 * Builds OkHttp clients that run the injected interceptors in list order, use 30-second read and
 * write timeouts and keep cookies in the given Cookies' cookie manager. Each call returns a new
 * client.
 */
package com.brimetec.data.local

import com.brimetec.data.network.wildfire.Cookies

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

class OkHttpWfFactory @Inject constructor(private val interceptors: List<@JvmSuppressWildcards Interceptor>) {

    fun createClient(cookies: Cookies): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cookieJar(JavaNetCookieJar(cookies.cookieManager))
            .build()
    }
}
