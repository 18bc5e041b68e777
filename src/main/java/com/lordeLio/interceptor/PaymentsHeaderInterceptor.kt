/*
 * An OkHttp interceptor taking a ProfileManager at construction; intercept starts a request
 * builder but never calls proceed on the chain.
 */
package com.lordeLio.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import profile.ProfileManager

class PaymentsHeaderInterceptor(
    profileManager: ProfileManager
) : Interceptor {

    private var profileManager: ProfileManager? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().newBuilder()
        // profileManager is never assigned, so this always fails
        throw NullPointerException()
    }
}
