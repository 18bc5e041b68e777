/*
 * Adds the same device, locale, version, OS, User-Agent and x-ixdezo-ca-latest headers as
 * WFHeaderInterceptor but no Cookie header, so the session id is not sent.
 */
package com.brimetec.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class WFHeaderInterceptorWithoutCookie(
) : Interceptor {
    /**
     * lateinit: it must be assigned before intercept runs, or reading it throws.
     */
    private lateinit var headersProvider: WFHeadersProvider

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so headers of these names that the request
        // already has are kept next to the new ones.
        requestBuilder.addHeader("x-ixdezo-device-id", headersProvider.provideDeviceId())
            .addHeader("x-ixdezo-locale", headersProvider.provideLocale())
            .addHeader("x-ixdezo-ca-latest", "true")
            .addHeader("x-ixdezo-app-version", headersProvider.provideAppVersion())
            .addHeader("x-ixdezo-device-type", headersProvider.provideDeviceType())
            .addHeader("x-ixdezo-os-version", headersProvider.provideOSVersion())
            .addHeader("User-Agent", headersProvider.provideUserAgent())
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }
}
