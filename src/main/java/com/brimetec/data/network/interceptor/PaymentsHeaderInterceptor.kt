/*
 * Adds the active profile's session id as the x-ixdezo-authorization header to each request before
 * passing it on.
 */
package com.brimetec.data.network.interceptor

import com.brimetec.data.local.ProfileManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class PaymentsHeaderInterceptor(
) : Interceptor {

    /**
     * lateinit: it must be assigned before the first intercept call, or reading it throws.
     */
    private lateinit var profileManager: ProfileManager

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val profile = profileManager.activeProfile.sessionId
        // addHeader appends, so a header of the same name that is already on the request is kept
        // alongside this one.
        requestBuilder.addHeader("x-ixdezo-authorization", profile)
        val request: Request = requestBuilder.build()
        return chain.proceed(request)
    }
}
