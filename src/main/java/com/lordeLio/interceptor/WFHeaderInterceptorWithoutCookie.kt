/*
 * Adds the same fixed set of provider-derived headers, including x-ixdezo-ca-latest=true, to every
 * request and then proceeds.
 */
package com.lordeLio.interceptor

import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Unlike WFHeaderInterceptor, no Cookie pair is given, there is no x-user-state handling, and
 * x-ixdezo-ca-latest goes with every device type.
 */
class WFHeaderInterceptorWithoutCookie(private val headersProvider: WFHeadersProvider) :
    Interceptor {

    /**
     * The provider is queried on each call, so a changed locale or device id shows up on the next
     * request; addHeader appends, leaving any same-named header already on the request in place.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("x-ixdezo-device-id", headersProvider.provideDeviceId())
                .addHeader("x-ixdezo-locale", headersProvider.provideLocale())
                .addHeader("x-ixdezo-ca-latest", "true")
                .addHeader("x-ixdezo-app-version", headersProvider.provideAppVersion())
                .addHeader("x-ixdezo-device-type", headersProvider.provideDeviceType())
                .addHeader("x-ixdezo-os-version", headersProvider.provideOSVersion())
                .addHeader("User-Agent", headersProvider.provideUserAgent())
                .build()
        )
    }
}
