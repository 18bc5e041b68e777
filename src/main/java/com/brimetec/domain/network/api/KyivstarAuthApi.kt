/*
 * Declares two Retrofit suspend endpoints for a sign-in flow: one generates an access-code link
 * returned as a QR code payload, and the other checks whether the subscriber has signed in. The
 * check returns Response<Unit>, so its answer comes only from the HTTP status.
 */
package com.brimetec.domain.network.api

import com.lordeLio.dto.qrcode_login.QrCodeJson

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface KyivstarAuthApi {

    @POST("kyivstar-auth/access-code/generate/link")
    suspend fun generateAccessCodeLink(): Response<QrCodeJson>

    @GET("kyivstar-auth/subscriber/signed-in")
    suspend fun isSubscriberSignedIn(): Response<Unit>
}
