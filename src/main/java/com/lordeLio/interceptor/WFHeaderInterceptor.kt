/*
 * Adds identifying headers from the WFHeadersProvider to every request: device id, locale, app
 * version, device type, OS version, User-Agent and a JSESSIONID cookie. Requests carrying the
 * x_user_state_header_required marker get x-user-state in place of the marker. ANDROID_TV and STB
 * devices also get the tvExtraHeaders pairs. Provider values are read afresh on each request.
 */
package com.lordeLio.interceptor

import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WFHeaderInterceptor(
    private val headersProvider: WFHeadersProvider
) : Interceptor {

    val tvExtraHeaders: List<Pair<String, String>> = listOf("x-ixdezo-ca-latest" to "true")
    val mobileExtraHeaders: List<Pair<String, String>> = listOf<Pair<String, String>>()

    private fun addCommonHeaders(builder: Request.Builder) {
        // addHeader appends, so a request that already has, say, a User-Agent keeps it alongside
        // this one; a session id of abc yields Cookie: JSESSIONID=abc.
        builder
            .addHeader("x-ixdezo-device-id", headersProvider.provideDeviceId())
            .addHeader("x-ixdezo-locale", headersProvider.provideLocale())
            .addHeader("x-ixdezo-app-version", headersProvider.provideAppVersion())
            .addHeader("x-ixdezo-device-type", headersProvider.provideDeviceType())
            .addHeader("x-ixdezo-os-version", headersProvider.provideOSVersion())
            .addHeader("User-Agent", headersProvider.provideUserAgent())
            .addHeader("Cookie", String.format("JSESSIONID=%s", headersProvider.provideSessionId()))
    }

    private fun addMobileExtraHeader(builder: Request.Builder) {
        // This is an exact, case-sensitive match; any other device type string skips the block.
        if (headersProvider.provideDeviceType() == "MOBILE") {
            mobileExtraHeaders.forEach { header ->
                builder.addHeader(header.first, header.second)
            }
        }
    }

    /**
     * Only ANDROID_TV and STB get x-ixdezo-ca-latest; MOBILE gets nothing extra because its list
     * is empty.
     */
    private fun addTvExtraHeader(builder: Request.Builder) {
        if (headersProvider.provideDeviceType() == "ANDROID_TV" || headersProvider.provideDeviceType() == "STB") {
            tvExtraHeaders.forEach { header ->
                builder.addHeader(header.first, header.second)
            }
        }
    }


    private fun addXUserStateHeader(chain: Interceptor.Chain, builder: Request.Builder) {
        // Only the marker's presence on the original request matters; its value, even an empty
        // one, is ignored.
        if (chain.request().header("x_user_state_header_required") != null) {
            // The marker is dropped so it is not sent to the server.
            builder.removeHeader("x_user_state_header_required")
            builder.addHeader("x-user-state", headersProvider.provideAuthState())
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()

        addXUserStateHeader(chain, builder)
        addCommonHeaders(builder)
        addTvExtraHeader(builder)
        addMobileExtraHeader(builder)

        return chain.proceed(builder.build())
    }
}
