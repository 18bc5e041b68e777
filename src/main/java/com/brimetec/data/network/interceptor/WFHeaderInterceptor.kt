/*
 * Stamps each request with device id, locale, app version, device type, OS version and User-Agent
 * values from headersProvider, plus a fixed x-ixdezo-ca-latest flag. It also adds a Cookie header
 * carrying the session id as JSESSIONID. Every provider method is called once per request.
 */
package com.brimetec.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class WFHeaderInterceptor(
) : Interceptor {
    /**
     * lateinit: it must be assigned before intercept runs, or reading it throws.
     */
    private lateinit var headersProvider: WFHeadersProvider

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
            .addHeader("x-ixdezo-device-id", headersProvider.provideDeviceId())
            .addHeader("x-ixdezo-locale", headersProvider.provideLocale())
            .addHeader("x-ixdezo-ca-latest", "true")
            .addHeader("x-ixdezo-app-version", headersProvider.provideAppVersion())
            .addHeader("x-ixdezo-device-type", headersProvider.provideDeviceType())
            .addHeader("x-ixdezo-os-version", headersProvider.provideOSVersion())
            .addHeader("User-Agent", headersProvider.provideUserAgent())
        // A session id of abc gives "JSESSIONID=abc". addHeader appends, so a Cookie header
        // already on the request stays as a separate entry.
        requestBuilder.addHeader("Cookie", String.format("JSESSIONID=%s", headersProvider.provideSessionId()))
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }
}
