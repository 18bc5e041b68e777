/*
 * Wraps a Retrofit VotingApi built on the given OkHttpClient builder, with an interceptor that
 * adds device id and platform headers to every request. Each public method runs its call
 * synchronously on the calling thread. It throws HttpException for a non-2xx status and passes the
 * parsed body through checkResponse, which turns a server-reported failure into a typed exception.
 * The message "active poll not found" becomes NoActiveVotingException, other messages become
 * VotingServerException, and a missing body or message becomes UndefinedVotingServerException.
 * getActiveVotingId differs: a non-2xx status gives null instead of throwing.
 */
package com.ixdezo.android.voting.network

import com.ixdezo.android.voting.model.exception.NoActiveVotingException
import com.ixdezo.android.voting.model.exception.UndefinedVotingServerException
import com.ixdezo.android.voting.model.exception.VotingServerException
import com.ixdezo.android.voting.network.request.CreateOrderRequest
import com.ixdezo.android.voting.network.request.VerifyPaymentRequest
import com.ixdezo.android.voting.RequestParamsProvider
import com.ixdezo.android.voting.ServerConfig
import com.ixdezo.android.voting.network.response.BaseResponse
import com.ixdezo.android.voting.network.response.NearestVotingResponse
import com.ixdezo.android.voting.network.response.PollResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VotingService(
    paramsProvider: RequestParamsProvider,
    serverConfig: ServerConfig,
    okHttpClientBuilder: OkHttpClient.Builder
) {
    /**
     * serverConfig.type serves as the base URL.
     */
    private val api = okHttpClientBuilder.buildClient(paramsProvider).createApi(serverConfig.type)

    private fun OkHttpClient.Builder.buildClient(paramsProvider: RequestParamsProvider): OkHttpClient {
        // Index 0 places this interceptor before any already on the builder, so they see the added
        // headers. The builder passed in is changed and keeps the interceptor.
        interceptors().add(0, Interceptor { chain -> chain.addDeviceHeaders(paramsProvider) })

        return build()
    }

    /**
     * Gson parses response bodies into the response classes.
     */
    private fun OkHttpClient.createApi(serverUrl: String) = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(this)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(VotingApi::class.java)

    // Returns the response when the server reports success, otherwise throws the matching exception.
    private fun <T : BaseResponse> T?.checkResponse(): T =
        if (this == null) {
            throw UndefinedVotingServerException()
        } else if (isSuccess) {
            this
        } else {
            // message wins, and error is used only when message is null; for example, a null
            // message with error "x" throws VotingServerException("x").
            val errorMessage = message ?: error

            // Only an exact match counts, so other wording becomes VotingServerException.
            if (errorMessage == VOTING_NOT_FOUND_MESSAGE) {
                throw NoActiveVotingException()
            }

            errorMessage?.let { cause -> throw VotingServerException(cause) }
                ?: throw UndefinedVotingServerException()
        }

    fun createOrder(variantId: String, optionId: Int, lang: String): String {
        val body = CreateOrderRequest(variantId, optionId)
        val response = api.createOrder(lang, body).execute()

        if (response.isSuccessful) {
            // A successful body without an order id throws NullPointerException here.
            return response.body().checkResponse().orderId!!
        } else {
            throw HttpException(response)
        }
    }

    fun declineOrder(orderId: String, lang: String) {
        val response = api.declineOrder(lang, orderId).execute()

        if (response.isSuccessful) {
            // The body is only checked for a server-reported failure, and its content is dropped.
            response.body().checkResponse()
        } else {
            throw HttpException(response)
        }
    }

    fun getActiveVotingId(lang: String) = api.checkHash(lang).execute().let { response ->
        if (response.isSuccessful) {
            // The hash itself may be null, which fetchCurrentVoting treats like a failed request.
            response.body().checkResponse().hash
        } else {
            null
        }
    }

    fun getCurrentVoting(lang: String): NearestVotingResponse.Data {
        val response = api.getNearestVoting(lang).execute()

        return if (response.isSuccessful) {
            // A success without data counts as an undefined server error.
            response.body().checkResponse().data ?: throw UndefinedVotingServerException()
        } else {
            throw HttpException(response)
        }
    }

    fun getPoll(id: String, lang: String): PollResponse.PollData {
        val response = api.getPoll(lang, id).execute()

        return if (response.isSuccessful) {
            // A poll response without data throws the same way.
            response.body().checkResponse().data ?: throw UndefinedVotingServerException()
        } else {
            throw HttpException(response)
        }
    }

    fun verifyPayment(
        orderId: String,
        paymentUuid: String,
        verifyToken: String,
        lang: String
    ) {
        val body = VerifyPaymentRequest(paymentUuid, verifyToken)
        val response = api.verifyPayment(lang, orderId, body).execute()

        if (response.isSuccessful) {
            // Only the server-reported status matters here, and nothing is returned.
            response.body().checkResponse()
        } else {
            throw HttpException(response)
        }
    }

    companion object {
        private const val HEADER_FIELD_X_DEVICE_ID = "x-device-id"
        private const val HEADER_FIELD_X_PLATFORM = "x-platform"
        private const val VOTING_NOT_FOUND_MESSAGE = "active poll not found"

        /**
         * Rebuilds each request with both headers, reading the device id and app name from
         * paramsProvider anew every time.
         */
        private fun Interceptor.Chain.addDeviceHeaders(paramsProvider: RequestParamsProvider) =
            proceed(
                request().newBuilder()
                    .addHeader(HEADER_FIELD_X_DEVICE_ID, paramsProvider.deviceId())
                    .addHeader(HEADER_FIELD_X_PLATFORM, paramsProvider.appName())
                    .build()
            )
    }
}
