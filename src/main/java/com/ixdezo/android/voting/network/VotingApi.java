/*
 * Declares Retrofit calls for the voting and poll service, each returning a Call that the caller
 * must execute or enqueue. Every path starts with a slash, so Retrofit resolves it from the base
 * URL's host root instead of appending it to the base path. Each call takes the language as a path
 * segment.
 */
package com.ixdezo.android.voting.network;

import Ck.l_2;
import Ck.r_2;

import app.data.purchase.HashPayload;
import app.data.purchase.PurchaseStatus;

import com.ixdezo.android.voting.network.request.CreateOrderRequest;
import com.ixdezo.android.voting.network.request.VerifyPaymentRequest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VotingApi {
    @POST("/payment/v1/{lang}/decline/{order_id}")
    Call<Object> declinePayment(@Path("lang") String lang, @Path("order_id") String orderId);

    @l_2
    @POST("/payment/v1/{lang}/verify/acmeplay/{order_id}")
    Call<Object> verifyPayment(@Path("lang") String lang, @Path("order_id") String orderId, @r_2 VerifyPaymentRequest verifyPaymentRequest);

    /**
     * The query string is fixed inside the path template and is sent unchanged on every call,
     * while Retrofit substitutes the {lang} and {poll_id} segments.
     */
    @GET("/mobile/{lang}/blocks/poll/{poll_id}?platform=acmeplay&token=YOUR_POLL_TOKEN")
    Call<Object> getPollBlock(@Path("lang") String lang, @Path("poll_id") String pollId);

    @GET("/poll/{lang}/acmeplay/check_hash?platform=acmeplay&token=YOUR_POLL_TOKEN")
    Call<HashPayload> checkPollHash(@Path("lang") String lang);

    /**
     * Only this call and checkPollHash return typed results, PurchaseStatus and HashPayload; the
     * other calls yield an untyped Object.
     */
    @l_2
    @POST("/payment/v1/{lang}/create_order/mobile")
    Call<PurchaseStatus> createOrder(@Path("lang") String lang, @r_2 CreateOrderRequest createOrderRequest);

    @GET("/poll/{lang}/acmeplay/get_poll?platform=acmeplay&token=YOUR_POLL_TOKEN")
    Call<Object> getPoll(@Path("lang") String lang);
}
