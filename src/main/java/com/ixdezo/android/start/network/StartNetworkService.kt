/*
 * Builds Retrofit SessionApi clients that share one OkHttp client, with Gson in lenient mode and
 * RxJava2 call adapters. getSessionApi returns a single instance bound to the configured session
 * URL and creates it on the first call. createSessionApi builds a new instance on every call,
 * bound to the scheme and host of the URL it is given.
 */
package com.ixdezo.android.start.network

import com.google.gson.GsonBuilder
import data.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class StartNetworkService(
    private val serverConfig: ServerConfig,
    private val okHttpClientBuilder: OkHttpClient.Builder
) {

    /**
     * Adds the interceptor and timeouts to the caller's builder, once, on first use. BASIC level
     * logs only request lines and response codes, never bodies.
     */
    private val httpClient by lazy {
        okHttpClientBuilder
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun getSessionApi(): SessionApi {
        return sessionApi
    }

    fun createSessionApi(url: String): SessionApi {
        return buildSessionApi(url)
    }

    private val sessionApi by lazy {
        val baseUrl = serverConfig.sessionUrl()
        Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .baseUrl(baseUrl)
            .build()
            .create(SessionApi::class.java)
    }

    /**
     * Not cached, so each call creates a new Retrofit instance over the shared client.
     */
    private fun buildSessionApi(url: String): SessionApi {
        val baseUrl = getBaseUrl(url, true)

        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .baseUrl(baseUrl)
            .build()
            .create(SessionApi::class.java)
    }

    // Keeps the url up to and including its third '/', i.e. scheme and host.
    private fun getBaseUrl(url: String, isAppendSlash: Boolean): String {
        var scheme = ""
        var slashes = 0

        for (c in url) {
            if (c == '/') {
                slashes++
            }
            scheme += c
            if (slashes == 3) break
        }
        if (isAppendSlash && slashes < 3) scheme += '/'

        // Without the flag the last character is dropped, which is the third slash when one was
        // reached.
        if (!isAppendSlash) scheme = scheme.substring(0, scheme.length - 1)
        return scheme
    }
}
