/*
 * Declares the payment service's Retrofit endpoints, each returning an RxJava Single that emits
 * one ApiResponse wrapper when the call completes. The two GET calls take a query parameter or
 * nothing. The four POST calls take a prebuilt okhttp RequestBody and declare a JSON content type.
 */
package com.ixdezo.android.payment.data;

import com.google.gson.JsonElement;
import com.ixdezo.android.payment.data.network.ApiResponse;
import com.ixdezo.android.payment.data.network.response.PaymentAccountResponse;
import com.ixdezo.android.payment.data.network.response.PaymentSystemResponse;
import com.ixdezo.android.payment.data.network.response.QrCodeResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

    /**
     * Retrofit leaves the assetType query parameter out of the URL when the argument is null.
     */
    @GET("systems/available")
    Single<ApiResponse<List<PaymentSystemResponse>>> getAvailablePaymentSystem(@Query("assetType") String assetType);

    @GET("payments/accounts")
    Single<ApiResponse<List<PaymentAccountResponse>>> getPaymentAccounts();

    @Headers({"Content-Type: application/json"})
    @POST("redirect/qrCode")
    Single<ApiResponse<QrCodeResponse>> getQrCodeRedirect(@Body RequestBody requestBody);

    /**
     * The three payment calls share one request shape and return a loosely typed JsonElement, so
     * callers parse the payload themselves. The caller builds the body, so its content must match
     * the JSON header.
     */
    @Headers({"Content-Type: application/json"})
    @POST("payments")
    Single<ApiResponse<JsonElement>> pay(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})
    @POST("payments/recurring")
    Single<ApiResponse<JsonElement>> payRecurring(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})
    @POST("payments/zero")
    Single<ApiResponse<JsonElement>> payZero(@Body RequestBody requestBody);
}
