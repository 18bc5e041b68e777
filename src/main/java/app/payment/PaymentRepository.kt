/*
 * Wraps the payment API in RxJava Singles that each emit a PaymentResult2. The calls cover listing
 * payment methods, paying by Google Pay, saved card or new card, and saving a card. Most calls
 * follow one path: the raw API Single, a map that parses the JSON payload into a typed response,
 * onErrorResumeNext with a per-call handler that turns HTTP failures into an ApiResponse carrying
 * the error, and then mapDomain with a domain mapper. The nested handler objects share one body,
 * and the response mappers differ only in the class they parse into.
 */
package app.payment

import com.google.gson.Gson
import com.google.gson.JsonElement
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
import app.payment2.CardPaymentData
import app.payment2.PaymentMethod
import app.payment2.PaymentRequestParams
import io.reactivex.Single
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import retrofit2.HttpException

class PaymentRepository(serverConfig: ServerConfig, okHttpClientBuilder: OkHttpClient.Builder) {

    /**
     * The network service is built once per repository from the config and client builder given to
     * the constructor.
     */
    private val paymentNetworkService =
        PaymentNetworkService(serverConfig, okHttpClientBuilder)

    /**
     * Resolved on first use, so the API is read from the network service only when a call is first
     * made.
     */
    private val paymentApi: PaymentApi by lazy { paymentNetworkService.paymentApi }

    // Saved cards that belong to the given payment system.
    private fun getSavedCards(paymentSystem: String): Single<PaymentResult2> =
        paymentApi.getPaymentAccounts().onErrorResumeNext {
            // HTTP failures become an ApiResponse carrying the error, while other failures still
            // fail the Single.
            SavedCardsErrorHandler.mapError(it)
        }.mapDomain(PaymentAccountMapper.SavedCard().asListMapper { it.paymentSystem == paymentSystem })

    /**
     * Combines the methods of the named payment system with that system's saved cards, turned into
     * methods by PaymentMethod.factory. Both requests are joined with zipWith, so the result emits
     * only after both succeed, and a non-HTTP failure in either fails the whole Single. If no
     * system's name equals paymentSystem, an empty list is used, so only the saved cards remain.
     * type defaults to "SVOD" and affects only the payment-system request.
     */
    fun getSupportedPaymentMethods(
        paymentSystem: String,
        type: String = "SVOD"
    ): Single<PaymentResult2> =
        paymentApi.getAvailablePaymentSystem(type).onErrorResumeNext {
            PaymentSystemsErrorHandler.mapError(it)
        }.mapDomain(PaymentSystemMapper().asListMapper())
            .mapObservable { list ->
                list.find { it.name == paymentSystem }?.paymentMethods ?: arrayListOf()
            }
            .zipWith(
                getSavedCards(paymentSystem).mapObservable { list ->
                    list.map { PaymentMethod.factory(it) }
                }
            ) { methods, cards ->
                methods merge cards
            }

    /**
     * The map to GPayResponseMapper comes before onErrorResumeNext, so it sees only successful
     * responses. Error responses built by GPayErrorHandler skip that parsing and go straight to
     * mapDomain.
     */
    fun payWithGPay(
        paymentRequestParams: PaymentRequestParams,
        paymentMethod: PaymentMethod.GooglePayPaymentMethod
    ): Single<PaymentResult2> = paymentApi.pay(paymentRequestParams.toNetworkRequest(paymentMethod))
        .map(GPayResponseMapper::mapResponse)
        .onErrorResumeNext(GPayErrorHandler::mapError)
        .mapDomain(PaymentResultMapper.GPayMapper())

    fun paySavedCard(
        paymentRequestParams: PaymentRequestParams,
        savedCreditCard: PaymentMethod.SavedCardPaymentMethod
    ): Single<PaymentResult2> = when {
        // Branches are checked in order, so a zero amount always goes to payZero even when
        // is3DSecure is true. For example, 0f with 3DS goes to payZero, 9.99f with 3DS goes to
        // payRecurring, and 9.99f without 3DS goes to pay. The test is an exact float comparison
        // with 0f.
        paymentRequestParams.amount == 0f -> paymentApi.payZero(paymentRequestParams.toNetworkRequest(savedCreditCard))
        paymentRequestParams.is3DSecure -> paymentApi.payRecurring(paymentRequestParams.toNetworkRequest(savedCreditCard))
        else -> paymentApi.pay(paymentRequestParams.toNetworkRequest(savedCreditCard))
    }.map(CardResponseMapper::mapResponse)
        .onErrorResumeNext(CardErrorHandler::mapError)
        .mapDomain(PaymentResultMapper.CardMapper())

    /**
     * Always uses pay, unlike paySavedCard, and hands the parsed data to
     * PaymentDataMapper.CardMapper rather than PaymentResultMapper.CardMapper.
     */
    fun payWithCard(
        paymentRequestParams: PaymentRequestParams,
        paymentMethod: PaymentMethod.CardPaymentMethod
    ): Single<PaymentResult2> = paymentApi.pay(paymentRequestParams.toNetworkRequest(paymentMethod))
        .map(CardDataResponseMapper::mapResponse)
        .onErrorResumeNext(CardDataErrorHandler::mapError)
        .mapDomain(PaymentDataMapper.CardMapper())

    /**
     * Uses the payZero endpoint whatever the request amount is, and parses the payload as
     * CardPaymentData.
     */
    fun saveCard(
        paymentRequestParams: PaymentRequestParams,
        paymentMethod: PaymentMethod.CardPaymentMethod
    ): Single<PaymentResult2> = paymentApi.payZero(paymentRequestParams.toNetworkRequest(paymentMethod))
        .map(SaveCardResponseMapper::mapResponse)
        .onErrorResumeNext(SaveCardErrorHandler::mapError)
        .mapDomain(SaveCardMapper())

    // Turns an HTTP failure into a response carrying the parsed error body; other failures pass through.
    object CardErrorHandler {

        // Error code used when an HTTP failure has no readable error body.
        private const val DEFAULT_ERROR = "http.error"

        // Takes the status from the HttpException and reads the error body with the platform
        // default charset. let is called without a safe call, so it also runs when the body is
        // missing and supplies the DEFAULT_ERROR fallback. For example, a 500 with no body yields
        // responseCode 500 and an error whose code is "http.error". ErrorResponse here is the
        // imported network type, not PaymentResult2.ErrorResponse.
        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> =
            if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                // Anything other than an HTTP failure, such as a connection error, stays an error
                // of the returned Single.
                Single.error(failure)
            }
    }

    object CardResponseMapper {

        /**
         * Parses the raw JSON payload into PaymentDataResponse.Data, and a null payload stays
         * null. Only data and responseCode are copied into the new ApiResponse.
         */
        fun mapResponse(response: ApiResponse<JsonElement>): ApiResponse<PaymentDataResponse.Data> = ApiResponse(
            data = response.data?.let {
                Gson().fromJson(it, PaymentDataResponse.Data::class.java)
            },
            responseCode = response.responseCode
        )

    }

    /**
     * Same handling as CardErrorHandler, used by payWithCard.
     */
    object CardDataErrorHandler {

        private const val DEFAULT_ERROR = "http.error"

        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> =
            if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                Single.error(failure)
            }
    }

    object CardDataResponseMapper {

        /**
         * Parses into the same type as CardResponseMapper and is used by payWithCard. Only data
         * and responseCode are carried over.
         */
        fun mapResponse(response: ApiResponse<JsonElement>): ApiResponse<PaymentDataResponse.Data> = ApiResponse(
            data = response.data?.let {
                Gson().fromJson(it, PaymentDataResponse.Data::class.java)
            },
            responseCode = response.responseCode
        )
    }

    /**
     * Same handling as CardErrorHandler, used by saveCard.
     */
    object SaveCardErrorHandler {

        private const val DEFAULT_ERROR = "http.error"

        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> {
            return if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                Single.error(failure)
            }
        }
    }

    object SaveCardResponseMapper {
        /**
         * Parses the payload into CardPaymentData, keeping null when the response carries no data.
         * Only data and responseCode are kept.
         */
        fun mapResponse(response: ApiResponse<JsonElement>): ApiResponse<CardPaymentData?> = ApiResponse(
            data = response.data?.let {
                Gson().fromJson(it, CardPaymentData::class.java)
            },
            responseCode = response.responseCode
        )
    }

    /**
     * Same HTTP-to-response handling as CardErrorHandler, used by payWithGPay.
     */
    object GPayErrorHandler {

        private const val DEFAULT_ERROR = "http.error"

        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> {
            return if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                Single.error(failure)
            }
        }
    }

    object GPayResponseMapper {

        /**
         * Parses the Google Pay payload into PaymentDataResponse.GPay, and null data stays null.
         */
        fun mapResponse(response: ApiResponse<JsonElement>): ApiResponse<PaymentDataResponse.GPay> = ApiResponse(
            data = response.data?.let {
                Gson().fromJson(it, PaymentDataResponse.GPay::class.java)
            },
            responseCode = response.responseCode
        )
    }

    /**
     * Same handling, used for the payment-system request in getSupportedPaymentMethods.
     */
    object PaymentSystemsErrorHandler {

        private const val DEFAULT_ERROR = "http.error"

        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> {
            return if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                Single.error(failure)
            }
        }
    }

    /**
     * Same handling, used for the saved-card request in getSavedCards.
     */
    object SavedCardsErrorHandler {

        private const val DEFAULT_ERROR = "http.error"

        fun <T> mapError(failure: Throwable): Single<ApiResponse<T>> {
            return if (failure is HttpException) {
                Single.just(
                    ApiResponse(
                        responseCode = failure.code(),
                        error = failure.response()?.errorBody()?.byteString()
                            ?.string(Charset.defaultCharset()).let {
                                if (it != null) Gson().fromJson(
                                    it,
                                    ErrorResponse::class.java
                                ) else ErrorResponse(code = DEFAULT_ERROR)
                            }
                    )
                )
            } else {
                Single.error(failure)
            }
        }
    }

}
