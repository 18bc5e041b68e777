/*
 * Lets a request override its connect, read and write timeouts through three headers given in
 * whole seconds. Each header that is present is converted to milliseconds and removed before
 * sending, and an absent one keeps the chain's current value.
 */
package com.lordeLio.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The chain reports its current timeouts in milliseconds
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()

        val builder = request.newBuilder()

        request.header("CONNECT_TIMEOUT_SEC")?.let {
            // For example "15" gives 15 * 1000 = 15000 ms, and "0" means no timeout in OkHttp; a
            // non-integer value makes toInt throw NumberFormatException.
            connectTimeout = it.toInt() * 1000
            builder.removeHeader("CONNECT_TIMEOUT_SEC")
        }
        request.header("READ_TIMEOUT_SEC")?.let {
            readTimeout = it.toInt() * 1000
            builder.removeHeader("READ_TIMEOUT_SEC")
        }
        request.header("WRITE_TIMEOUT_SEC")?.let {
            writeTimeout = it.toInt() * 1000
            builder.removeHeader("WRITE_TIMEOUT_SEC")
        }

        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }
}
