/*
 * Wraps a payment HTTP API in RxJava Singles that turn server replies into domain results. Each
 * pay or save-card call builds a network request from the request params and a payment method,
 * decodes the JSON data payload with Gson into a response type specific to that method, and passes
 * the result to a domain mapper. HTTP failures become an ApiResponse carrying the status code and
 * a parsed ErrorResponse, so they reach the mapper as ordinary emissions, while other throwables
 * stay errors. The supported-methods query runs two requests, available payment systems and saved
 * payment accounts, both narrowed to one payment system, and zips them into one result.
 */
package com.ixdezo.android.payment

import com.google.gson.Gson
import com.ixdezo.android.payment.data.PaymentApi
import com.ixdezo.android.payment.data.PaymentNetworkService
import com.ixdezo.android.payment.data.asListMapper
import com.ixdezo.android.payment.data.mapper.PaymentAccountMapper
import com.ixdezo.android.payment.data.mapper.PaymentDataMapper
import com.ixdezo.android.payment.data.mapper.PaymentResultMapper
import com.ixdezo.android.payment.data.mapper.PaymentSystemMapper
import com.ixdezo.android.payment.data.mapper.SaveCardMapper
import com.ixdezo.android.payment.data.network.ApiResponse
import com.ixdezo.android.payment.data.network.mapDomain
import com.ixdezo.android.payment.data.network.request.toNetworkRequest
import com.ixdezo.android.payment.data.network.response.ErrorResponse
import com.ixdezo.android.payment.data.network.response.PaymentDataResponse
import com.ixdezo.android.payment.domain.model.CreditCard
import com.ixdezo.android.payment.domain.model.PaymentMethod
import com.ixdezo.android.payment.domain.model.PaymentSystem
import com.ixdezo.android.payment.domain.model.SaveCardDataResponse
import app.payment2.PaymentRequestParams
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.HttpException
import java.nio.charset.Charset

/**
 * The network service is built as soon as the manager is constructed, but the API object is only
 * read from it when first needed.
 */
class PaymentManager(serverConfig: ServerConfig, okHttpClientBuilder: OkHttpClient.Builder) {

    private val networkService: PaymentNetworkService = PaymentNetworkService(serverConfig, okHttpClientBuilder)
    /**
     * The first call to any request method reads networkService.paymentApi, and every later call
     * reuses that same instance.
     */
    private val paymentApi: PaymentApi by lazy { networkService.paymentApi }

    fun executePayViaGooglePay(paymentRequestParams: PaymentRequestParams, paymentMethod: PaymentMethod.GooglePay): Single<out Response<*>> {
        return paymentApi.pay(paymentRequestParams.toNetworkRequest(paymentMethod))
            .map { ApiResponse(data = Gson().fromJson(it.data, PaymentDataResponse.GPay::class.java), it.responseCode)}
            .onErrorResumeNext {
                // An HTTP error is turned into a successful emission with null data and the HTTP
                // code, so the mapper after this step decides how the failure is reported;
                // anything else, such as an I/O failure, still ends the Single with an error.
                if (it is HttpException) {
                    // The error body is decoded with the platform default charset, and a missing
                    // response or body yields null, which selects the "http.error" fallback below.
                    val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                    val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                    Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
                } else {
                    Single.error(it)
                }
            }.mapDomain(PaymentResultMapper.GPayMapper())
    }

    fun executePayViaSavedCard(paymentRequestParams: PaymentRequestParams, savedCreditCard: PaymentMethod.SavedCreditCard): Single<out Response<*>> {
        // Only an amount exactly equal to 0F is routed to payZero, so 0.0 takes payZero while 0.01
        // takes pay; the reply is then decoded and mapped the same way for both.
        return (if (paymentRequestParams.amount == 0F) paymentApi.payZero(paymentRequestParams.toNetworkRequest(savedCreditCard))
        else paymentApi.pay(paymentRequestParams.toNetworkRequest(savedCreditCard)))
            .map { ApiResponse(data = Gson().fromJson(it.data, PaymentDataResponse.Data::class.java), it.responseCode)}
            .onErrorResumeNext {
                if (it is HttpException) {
                    val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                    val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                    Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
                } else {
                    Single.error(it)
                }
            }.mapDomain(PaymentResultMapper.CardMapper())
    }

    /**
     * Uses the same pay request, decoding and error handling as a nonzero saved-card payment, but
     * hands the result to PaymentDataMapper.CardMapper instead of a result mapper.
     */
    fun getCardPaymentData(paymentRequestParams: PaymentRequestParams, paymentMethod: PaymentMethod.Card): Single<out Response<*>> {
        return paymentApi.pay(paymentRequestParams.toNetworkRequest(paymentMethod))
            .map { ApiResponse(data = Gson().fromJson(it.data, PaymentDataResponse.Data::class.java), it.responseCode)}
            .onErrorResumeNext {
                if (it is HttpException) {
                    val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                    val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                    Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
                } else {
                    Single.error(it)
                }
            }.mapDomain(PaymentDataMapper.CardMapper())
    }

    /**
     * Always calls payZero, whatever amount the params carry, and decodes the payload as
     * SaveCardDataResponse.
     */
    fun getSaveCardData(paymentRequestParams: PaymentRequestParams, paymentMethod: PaymentMethod.Card): Single<out Response<*>> {
        return paymentApi.payZero(paymentRequestParams.toNetworkRequest(paymentMethod))
            .map { ApiResponse(data = Gson().fromJson(it.data, SaveCardDataResponse::class.java), it.responseCode)}
            .onErrorResumeNext {
                if (it is HttpException) {
                    val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                    val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                    Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
                } else {
                    Single.error(it)
                }
            }.mapDomain(SaveCardMapper())
    }

    /**
     * paymentSystem is never sent to the server; it only selects from the reply and filters saved
     * accounts, while assetType defaults to "SVOD". The zip emits once both requests have produced
     * a value, and an error from either one fails the combined Single.
     */
    fun getSupportedPaymentMethods(paymentSystem: String, assetType: String? = "SVOD"): Single<out Response<*>> = paymentApi.getAvailablePaymentSystem(assetType)
        .onErrorResumeNext {
            if (it is HttpException) {
                val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
            } else {
                Single.error(it)
            }
        }.mapDomain(PaymentSystemMapper().asListMapper())
        .mapTo<List<PaymentSystem>> { extractPaymentMethods(paymentSystem, it) }
        .zipWith(getSavedCreditCard(paymentSystem).mapTo<List<CreditCard>> { it.toPaymentMethods() }) { one, two -> one.merge(two) }

    /**
     * Keeps only accounts whose paymentSystem equals the argument; a null entry fails the
     * safe-call comparison and is dropped.
     */
    private fun getSavedCreditCard(paymentSystem: String) = paymentApi.getPaymentAccounts()
        .onErrorResumeNext {
            if (it is HttpException) {
                val responseBody = it.response()?.errorBody()?.byteString()?.string(Charset.defaultCharset())
                val errorResponse = if (responseBody != null) Gson().fromJson(responseBody, ErrorResponse::class.java) else ErrorResponse("http.error")
                Single.just(ApiResponse(data = null, responseCode = it.code(), errorResponse))
            } else {
                Single.error(it)
            }
        }
        .mapDomain(PaymentAccountMapper.SavedCard().asListMapper { it?.paymentSystem == paymentSystem })

    /**
     * Takes the first system whose name matches, e.g. "B" among systems A and B yields B's
     * methods; no match or null paymentMethods gives an empty list, and only PaymentMethod
     * elements are kept.
     */
    private fun extractPaymentMethods(paymentSystem: String, list: List<PaymentSystem>): List<PaymentMethod> =
        list.firstOrNull { it.name == paymentSystem }?.paymentMethods?.filterIsInstance<PaymentMethod>() ?: arrayListOf()

    /**
     * Each saved card becomes a payment method through PaymentMethod.fromCreditCard, in the same
     * order as the input list.
     */
    private fun List<CreditCard>.toPaymentMethods(): List<PaymentMethod> = map { PaymentMethod.fromCreditCard(it) }
}
