package com.brimetec.data.network.wildfire.utils.network

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.PromoCodeError
import com.brimetec.domain.model.error.RemoteServerError
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Error carries a mapped Failure from an HTTP or server error; Exception carries any other
 * throwable unchanged.
 */
sealed class NetworkResult<out T> {
    internal class Success<out T : Any>(val data: T) : NetworkResult<T>()
    internal class Error<out T : Any>(val failure: Failure) : NetworkResult<T>()
    internal class Exception<out T : Any>(val e: Throwable) : NetworkResult<T>()
}

/**
 * Every failure built here is logged before it is returned.
 */
private fun buildErrorResult(errorCode: Int, message: String, errorExtraField: Map<String, Any?>? = null) =
    NetworkResult.Error<Nothing>(mapToFailure(errorCode = errorCode, message = message, errorExtraField = errorExtraField)).also {
        logFailure(it.failure)
    }

/**
 * General logic for result:
 * If we get a success - then return that body (if body is null, that's most likely an error)
 * if response is not successful, then we check whether a json can be parsed from our errorBody.
 * errorBody is json/string and can contain known error fields that are sent by server
 *
 * If an error contains `error` field - then that error is a "known" error and is mapped by its code
 *
 * Unknown error codes are mapped to `UnknownServerError`
 *
 * If error body has no json containing `error` field - then the response code and message are mapped instead
 *
 * An HttpException is mapped by its code, any other exception is returned as NetworkResult.Exception
 */
internal suspend fun handleApi(execute: suspend () -> Response<Any>): NetworkResult<Any> =
    try {
        val response: Response<Any> = execute()

        val body: Any? = response.body()
        // A successful status with a null body falls through to error handling.
        if (response.isSuccessful && body != null) {
            NetworkResult.Success(body)
        } else {
            val errorBody: ResponseBody? = response.errorBody()
            val errorBodyJson: JsonNode = parseBody(errorBody)
            // For a NullNode the "error" text is "null", so a body that is not JSON, or has
            // "error": null, falls back to the HTTP status.
            if (errorBodyJson.get("error") != null && errorBodyJson.get("error").asText() != "null") {
                // map error fields from server to the code, message and potentially extra field from server (e.g.: token)
                val errorCode = errorBodyJson.path("code").asInt(498)
                val errorMessage = errorBodyJson.path("description").asText("Unknown description")
                // The whole error body is kept so mapToFailure can read extra fields such as
                // "token".
                val errorExtraField: Map<String, Any?> = ObjectMapper().convertValue(errorBodyJson, object: TypeReference<Map<String, Any?>>() {})
                buildErrorResult(errorCode, errorMessage, errorExtraField)
            } else {
                // Goes through the same mapping as server codes, so an HTTP 401 or 403 also
                // becomes a credentials or promo code error.
                buildErrorResult(response.code(), response.message())
            }
        }
    } catch (e: HttpException) {
        logFailure(e)
        // Only the exception is logged here, not the mapped failure.
        NetworkResult.Error(mapToFailure(errorCode = e.code(), message = e.message()))
    } catch (e: Throwable) {
        logFailure(e)
        NetworkResult.Exception(e)
    }

internal suspend fun handleResponseApi(execute: suspend () -> Response<Any>): NetworkResult<Any> =
    try {
        val response: Response<Any> = execute()

        val body: Any? = response.body()
        // Unlike handleApi, this wraps the whole Response, and a null body still counts as
        // success.
        if (response.isSuccessful) {
            NetworkResult.Success(response)
        } else {
            val errorBody: ResponseBody? = response.errorBody()
            val errorBodyJson: JsonNode = parseBody(errorBody)
            if (errorBodyJson.get("error") != null && errorBodyJson.get("error").asText() != "null") {
                // map error fields from server to the code, message and potentially extra field from server (e.g.: token)
                val errorCode = errorBodyJson.path("code").asInt(498)
                val errorMessage = errorBodyJson.path("description").asText("Unknown description")
                val errorExtraField: Map<String, Any?> = ObjectMapper().convertValue(errorBodyJson, object: TypeReference<Map<String, Any?>>() {})
                buildErrorResult(errorCode, errorMessage, errorExtraField)
            } else {
                buildErrorResult(response.code(), response.message())
            }
        }
    } catch (e: HttpException) {
        logFailure(e)
        NetworkResult.Error(mapToFailure(errorCode = e.code(), message = e.message()))
    } catch (e: Throwable) {
        logFailure(e)
        NetworkResult.Exception(e)
    }

private fun logFailure(failure: Throwable) =
    Logger.withSender(LogSenderType.FIREBASE).withTag("*WF_API*").info("failure: $failure")

@Suppress("CyclomaticComplexMethod")
private fun mapToFailure(errorCode: Int, message: String?, errorExtraField: Map<String, Any?>? = null): Failure {
    // Server "code" values and HTTP statuses share this one mapping. Any unlisted code becomes
    // UnknownServerError and the message is dropped.
    return when (errorCode) {
        RemoteServerErrorCode.INVALID_CREDENTIALS_ERROR,
        RemoteServerErrorCode.INVALID_TOKEN -> LoginError.InvalidCredentialsError(message)
        RemoteServerErrorCode.SUBSCRIBER_TIMEOUT -> LoginError.SubscriberDataTimeout(message)
        RemoteServerErrorCode.SUBSCRIBER_INACTIVE -> LoginError.SubscriberInactive(message)
        // The token is "" when the error body has none.
        RemoteServerErrorCode.SUBSCRIBER_HAS_NO_TV_PACKAGE -> LoginError.SubscriberHasNotTvPackage(errorExtraField?.get("token") as String? ?: "", message)
        RemoteServerErrorCode.SUBSCRIBER_HAS_MULTI_ACCOUNT -> LoginError.SubscriberHasMultiAccount(errorExtraField?.get("token") as String? ?: "", message)

        RemoteServerErrorCode.PROMO_CODE_FORBIDDEN -> PromoCodeError.Forbidden(message)
        else -> RemoteServerError.UnknownServerError()
    }
}
