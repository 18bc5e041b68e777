package com.lordeLio.interceptor

import com.lordeLio.header.WFHeadersProvider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Unlike WFHeaderInterceptor, no Cookie pair is given, there is no x-user-state handling, and
 * x-ixdezo-ca-latest goes with every device type.
 */
class WFHeaderInterceptorWithoutCookie(private val headersProvider: WFHeadersProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .a("x-ixdezo-device-id", headersProvider.provideDeviceId())
                .a("x-ixdezo-locale", headersProvider.provideLocale())
                .a("x-ixdezo-ca-latest", "true")
                .a("x-ixdezo-app-version", headersProvider.provideAppVersion())
                .a("x-ixdezo-device-type", headersProvider.provideDeviceType())
                .a("x-ixdezo-os-version", headersProvider.provideOSVersion())
                .a("User-Agent", headersProvider.provideUserAgent())
                .build()
        )
    }
}
