/*
 * Adds the device ID, locale, app version, device type, OS version, user agent and a session
 * cookie to every outgoing request. All values come from WFHeadersProvider and are queried fresh
 * on each call, so later changes such as a new session ID apply to the next request.
 */
package com.ixdezo.android.wildfire.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WFHeaderInterceptor(private val headersProvider: WFHeadersProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // addHeader appends instead of replacing, so any User-Agent or Cookie already on the
        // request is kept next to these.
        val builder: Request.Builder = original.newBuilder()
            .addHeader(KEY_DEVICE_ID, headersProvider.provideDeviceId())
            .addHeader(KEY_LOCALE, headersProvider.provideLocale())
            .addHeader(KEY_APP_VERSION, headersProvider.provideAppVersion())
            .addHeader(KEY_DEVICE_TYPE, headersProvider.provideDeviceType())
            .addHeader(KEY_OS_VERSION, headersProvider.provideOSVersion())
            .addHeader(KEY_USER_AGENT, headersProvider.provideUserAgent())
            .addHeader(
                KEY_COOKIE, String.format(KEY_FRM_COOKIE, headersProvider.provideSessionId())
            )

        return chain.proceed(builder.build())
    }

    companion object {
        private const val KEY_COOKIE = "Cookie"
        /**
         * For example, session ID "abc" produces the header value "JSESSIONID=abc".
         */
        private const val KEY_FRM_COOKIE = "JSESSIONID=%s"
        private const val KEY_DEVICE_ID = "x-ixdezo-device-id"
        private const val KEY_DEVICE_TYPE = "x-ixdezo-device-type"
        private const val KEY_LOCALE = "x-ixdezo-locale"
        private const val KEY_APP_VERSION = "x-ixdezo-app-version"
        private const val KEY_OS_VERSION = "x-ixdezo-os-version"
        private const val KEY_USER_AGENT = "User-Agent"
    }
}
