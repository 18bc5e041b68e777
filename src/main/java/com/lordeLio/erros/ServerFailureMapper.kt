/*
 * Turns a Retrofit HttpException into a domain Failure. mapSingle reads the error body as JSON. If
 * the body has an error field, its numeric code, its description and the whole body as a map go to
 * map. Otherwise the HTTP status and the exception message go there instead. Both paths share one
 * code table, so a body code and an HTTP status can land in the same branch.
 */
package com.lordeLio.erros

import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import okhttp3.ResponseBody
import retrofit2.HttpException

class ServerFailureMapper : FailureMapper {

    override fun mapSingle(failure: HttpException): Failure {
        // The error body is read here. A missing body or unparsable text becomes NullNode, whose
        // get returns null, so it falls to the HTTP branch.
        return parseJson(failure.response()?.errorBody()).let { jsonNode ->
            if (jsonNode.get("error") != null) {
                val error = jsonNode.path("error").asText("Unknown error")
                // A missing code defaults to 498, which the table does not list, so such a body
                // maps to UnknownServerError.
                val errorCode = jsonNode.path("code").asInt(498)
                val errorDescription = jsonNode.path("description").asText("Unknown description")
                // The full body is passed as a map so that codes 371 and 381 can read its token
                // field.
                map(
                    errorCode,
                    errorDescription,
                    ObjectMapper().convertValue(jsonNode, object : TypeReference<Map<String, Any>>() {})
                )
            } else {
                // Example: an HTTP 503 with no error field hits the 500..599 range, while an HTTP
                // 404 matches no branch and becomes UnknownServerError.
                map(failure.code(), failure.message())
            }
        }
    }

    /**
     * Branches are checked top to bottom and the first match wins. An unmatched code yields
     * UnknownServerError, which drops the message.
     */
    private fun map(code: Int, errorMessage: String, params: Map<String, Any>? = null): Failure {
        return when (code) {
            366 -> LoginError.SubscriberInactive(errorMessage)
            403 -> RemoteServerError.SessionExpired(errorMessage)
            400 -> RemoteServerError.QrCodeProblem(errorMessage)
            126 -> PurchaseError.TariffNotPayed(errorMessage)
            376, 357 -> RemoteServerError.PlayerAccountBlockedError(errorMessage)
            302 -> RemoteServerError.UserIncorrectPinCodeError(errorMessage)
            197 -> LoginError.SubscriberDataTimeout(errorMessage)
            335 -> RemoteServerError.PlayerStreamLimitReachedForHouseholdError(errorMessage)
            160 -> RemoteServerError.SignUpInvalidInputError(errorMessage)
            134 -> RemoteServerError.UserPasswordLengthError(errorMessage)
            138 -> RemoteServerError.UserSimilarPasswordsError(errorMessage)
            310 -> RemoteServerError.SignUpEmailDuplicateError(errorMessage)
            322 -> RemoteServerError.UserCreateSubscriberExceededLimitError(errorMessage)
            346 -> RemoteServerError.UserEmailInvalidError(errorMessage)
            111, 401 -> LoginError.InvalidCredentialsError(errorMessage)
            // A missing params map or token key gives an empty token. This is always the case on
            // the HTTP branch, which passes no params.
            371 -> LoginError.SubscriberHasNotTvPackage(params?.get("token") as String? ?: "", errorMessage)
            381 -> LoginError.SubscriberHasMultiAccount(params?.get("token") as String? ?: "", errorMessage)
            384 -> RemoteServerError.PlayerRestrictedContentError(errorMessage)
            405 -> RemoteServerError.PlayerPurchaseFirstError(errorMessage)
            1006 -> PromoCodeError.Inactive(errorMessage)
            1001 -> PromoCodeError.AlreadyUsed(errorMessage)
            1010 -> PromoCodeError.AlreadyActivated(errorMessage)
            1003 -> PromoCodeError.Expired(errorMessage)
            1007 -> PromoCodeError.CoolDown(errorMessage)
            1002 -> PromoCodeError.Invalid(errorMessage)
            1008 -> PromoCodeError.Forbidden(errorMessage)
            198 -> RemoteServerError.AssetCannotBeDownloaded(errorMessage)
            406 -> RemoteServerError.PlayerNotEnoughMoney(errorMessage)
            in 500..599 -> RemoteServerError.ServerError500(errorMessage)
            386 -> RemoteServerError.AdBannerNotFound(errorMessage)
            451 -> RemoteServerError.PlayerGeoBlockedError(errorMessage)

            else -> RemoteServerError.UnknownServerError()
        }
    }

    /**
     * Any exception while reading or parsing, I/O included, yields NullNode, the same as an absent
     * body.
     */
    private fun parseJson(body: ResponseBody?): JsonNode {
        return try {
            body?.let { PackUtils.mapper.readTree(it.string()) }
                ?: NullNode.instance
        } catch (e: Exception) {
            NullNode.instance
        }
    }
}
