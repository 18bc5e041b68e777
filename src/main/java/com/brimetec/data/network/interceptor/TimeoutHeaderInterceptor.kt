/*
 * Lets each request override the chain's connect, read and write timeouts through headers given in
 * seconds. Each header that is present is converted to milliseconds and removed before the request
 * goes out. A timeout with no header keeps the chain's current value. Overrides apply only to the
 * rest of this chain, not to the shared client.
 */
package com.brimetec.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var connectTimeout: Int = chain.connectTimeoutMillis()
        var readTimeout: Int = chain.readTimeoutMillis()
        var writeTimeout: Int = chain.writeTimeoutMillis()
        val requestBuilder: Request.Builder = request.newBuilder()

        // Header values are in seconds; timeouts are kept in milliseconds
        var headerValue: String? = request.header("CONNECT_TIMEOUT_SEC")
        if (headerValue != null) {
            // For example, "30" becomes 30000 ms. A non-numeric value makes parseInt throw
            // NumberFormatException, and the call fails before any network I/O.
            connectTimeout = Integer.parseInt(headerValue) * 1000
            // The header is removed from the outgoing copy only, so the control header is not sent
            // to the server.
            requestBuilder.removeHeader("CONNECT_TIMEOUT_SEC")
        }

        headerValue = request.header("READ_TIMEOUT_SEC")
        if (headerValue != null) {
            readTimeout = Integer.parseInt(headerValue) * 1000
            requestBuilder.removeHeader("READ_TIMEOUT_SEC")
        }

        headerValue = request.header("WRITE_TIMEOUT_SEC")
        if (headerValue != null) {
            writeTimeout = Integer.parseInt(headerValue) * 1000
            requestBuilder.removeHeader("WRITE_TIMEOUT_SEC")
        }

        val newRequest: Request = requestBuilder.build()

        // Each withXTimeout call returns a new chain, so the three are chained, and proceed is
        // called on the final one.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(newRequest)
    }
}
