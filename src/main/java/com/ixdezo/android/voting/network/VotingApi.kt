/*
 * Retrofit interface for polls and payments. Each call returns an unstarted Call that the caller
 * must execute or enqueue. Every endpoint takes the language as a path segment. The GET endpoints
 * pass platform and token as query parameters fixed in the URL, while payment endpoints send
 * multipart parts.
 */
package com.ixdezo.android.voting.network

import com.ixdezo.android.voting.network.request.CreateOrderRequest
import com.ixdezo.android.voting.network.request.VerifyPaymentRequest
import com.ixdezo.android.voting.network.response.CheckHashResponse
import com.ixdezo.android.voting.network.response.CreateOrderResponse
import com.ixdezo.android.voting.network.response.DeclineOrderResponse
import com.ixdezo.android.voting.network.response.NearestVotingResponse
import com.ixdezo.android.voting.network.response.PollResponse
import com.ixdezo.android.voting.network.response.VerifyPaymentResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path

interface VotingApi {

    /**
     * The literal segment in this path is independent of CHANNEL, so changing ApiParams alters
     * only the platform query value here.
     */
    @GET("/poll/{lang}/kyivstartv/check_hash?platform=${ApiParams.CHANNEL}&token=${ApiParams.TOKEN}")
    fun checkHash(
        @Path("lang") lang: String
    ): Call<CheckHashResponse>

    @GET("/poll/{lang}/kyivstartv/get_poll?platform=${ApiParams.CHANNEL}&token=${ApiParams.TOKEN}")
    fun getNearestVoting(
        @Path("lang") lang: String
    ): Call<NearestVotingResponse>

    @GET("/mobile/{lang}/blocks/poll/{poll_id}?platform=${ApiParams.CHANNEL}&token=${ApiParams.TOKEN}")
    fun getPoll(
        @Path("lang") lang: String,
        @Path("poll_id") votingId: String
    ): Call<PollResponse>

    @Multipart
    @POST("/payment/v1/{lang}/create_order/mobile")
    fun createOrder(
        @Path("lang") lang: String,
        @PartMap partMap: CreateOrderRequest
    ): Call<CreateOrderResponse>

    @Multipart
    @POST("/payment/v1/{lang}/verify/${ApiParams.CHANNEL}/{order_id}")
    fun verifyPayment(
        @Path("lang") lang: String,
        @Path("order_id") orderId: String,
        @PartMap partMap: VerifyPaymentRequest
    ): Call<VerifyPaymentResponse>

    /**
     * Unlike the other payment calls this one sends no body, and no payment call carries the token
     * query parameter.
     */
    @POST("/payment/v1/{lang}/decline/{order_id}")
    fun declineOrder(
        @Path("lang") lang: String,
        @Path("order_id") orderId: String
    ): Call<DeclineOrderResponse>
}
