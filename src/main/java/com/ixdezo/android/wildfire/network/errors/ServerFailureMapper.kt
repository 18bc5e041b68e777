/*
 * Turns Retrofit HTTP failures into domain Failure values. mapSingle treats status 499 as a
 * special case. For that status it parses the error body as JSON and, if the body has an "error"
 * key, reads its "code" and "description" and passes the whole object along as extra fields. For
 * any other status it uses the status code and the exception message directly. Both paths end in
 * map, a fixed table from numeric code to Failure subtype, so body codes and HTTP statuses share
 * one code space.
 */
package com.ixdezo.android.wildfire.network.errors

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import okhttp3.ResponseBody
import retrofit2.HttpException

class ServerFailureMapper : FailureMapper {

    /**
     * errorExtraField is read only by the two login cases that carry a "token" value; when the map
     * is null or lacks the key, the token becomes an empty string.
     */
    private fun map(
        errorCode: Int,
        message: String?,
        errorExtraField: Map<String, Any>? = null,
    ): Failure {
        // Unmatched codes, including the 498 fallback set in mapSingle, give UnknownServerError.
        // For example, HTTP status 401 reaches this table through the non-499 path and gives
        // InvalidCredentialsError, the same result as a 499 body whose code is 401.
        return when (errorCode) {
            HTTP_ERROR_CODE_CAMERAS_LIMIT -> RemoteServerError.UserCreateSubscriberExceededLimitError(
                message
            )
            HTTP_ERROR_CODE_LENGTH_PASSWORD_ERROR -> RemoteServerError.UserPasswordLengthError(
                message
            )
            HTTP_ERROR_CODE_INVALID_PIN -> RemoteServerError.UserIncorrectPinCodeError(message)
            HTTP_ERROR_CODE_INVALID_EMAIL -> RemoteServerError.UserEmailInvalidError(message)
            HTTP_ERROR_CODE_SIMILAR_PASSWORD -> RemoteServerError.UserSimilarPasswordsError(
                message
            )
            HTTP_ERROR_CODE_SUBSCRIBER_INACTIVE -> LoginError.SubscriberInactive(message)
            HTTP_ERROR_CODE_SUBSCRIBER_HAS_NOT_TV_PACKAGE -> LoginError.SubscriberHasNotTvPackage(
                errorExtraField?.get("token") as String?
                    ?: "",
                message
            )
            HTTP_ERROR_CODE_SUBSCRIBER_DATA_TIMEOUT -> LoginError.SubscriberDataTimeout(message)
            HTTP_ERROR_CODE_DUPLICATE_EMAIL -> RemoteServerError.SignUpEmailDuplicateError(message)
            HTTP_ERROR_CODE_INVALID_SIGNUP_DATA -> RemoteServerError.SignUpInvalidInputError(message)
            // Code 111 and status 401 lead to the same credentials failure, just as 376 and 357
            // both give PlayerAccountBlockedError below.
            HTTP_ERROR_CODE_INVALID_CP -> LoginError.InvalidCredentialsError(message)
            HTTP_ERROR_CODE_UNAUTHORIZED -> LoginError.InvalidCredentialsError(message)
            HTTP_ERROR_CODE_FORBIDDEN -> RemoteServerError.SessionExpired(message)
            HTTP_ERROR_CODE_DEVICE_BLOCKED -> RemoteServerError.PlayerAccountBlockedError(message)
            HTTP_ERROR_CODE_ACCOUNT_BLOCKED -> RemoteServerError.PlayerAccountBlockedError(message)
            HTTP_ERROR_CODE_SUBSCRIBER_HAS_MULTIACCOUNT -> LoginError.SubscriberHasMultiAccount(
                errorExtraField?.get("token") as String?
                    ?: "",
                message
            )
            HTTP_ERROR_CODE_IXDEZO_ADULT_CONTENT_ERROR -> RemoteServerError.PlayerRestrictedContentError(
                message
            )
            HTTP_ERROR_CODE_NOT_PAYED -> PurchaseError.TariffNotPayed(message)
            HTTP_ERROR_CODE_PLAYER_PURCHASE_FIRST_ERROR -> RemoteServerError.PlayerPurchaseFirstError(
                message
            )
            HTTP_ERROR_CODE_PLAYER_STREAM_LIMIT_REACHED -> RemoteServerError.PlayerStreamLimitReachedForHouseholdError(
                message
            )
            HTTP_ERROR_CODE_PLAYER_GEO_ERROR -> RemoteServerError.PlayerGeoBlockedError(message)
            HTTP_ERROR_CODE_PLAYER_NOT_ENOUGH_MONEY -> RemoteServerError.PlayerNotEnoughMoney(
                message
            )
            HTTP_ERROR_CODE_QR_CODE_PROBLEM -> RemoteServerError.QrCodeProblem(message)
            HTTP_ERROR_CODE_ASSET_CANNOT_BE_DOWNLOADED -> RemoteServerError.AssetCannotBeDownloaded(
                message
            )
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_ALREADY_USED -> PromoCodeError.AlreadyUsed(
                message
            )
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_INVALID -> PromoCodeError.Invalid(message)
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_EXPIRED -> PromoCodeError.Expired(message)
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_NOT_AVAILABLE -> PromoCodeError.Inactive(
                message
            )
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_COOLDOWN -> PromoCodeError.CoolDown(message)
            HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_FORBIDDEN -> PromoCodeError.Forbidden(message)
            HTTP_ERROR_CODE_PLAYER_REFERRAL_SELF_ACTIVATION_DENIED -> PromoCodeError.AlreadyActivated(
                message
            )
            else -> RemoteServerError.UnknownServerError()
        }
    }

    /**
     * Returns NullNode when there is no body, when reading throws, or when readTree returns null.
     * NullNode.get returns null for every key, so mapSingle then takes its UnknownServerError
     * branch.
     */
    private fun parseJson(body: ResponseBody?): JsonNode {
        var rootNode: JsonNode = NullNode.getInstance()
        if (body != null) {
            try {
                rootNode = PackUtils.mapper.readTree(
                    body.byteStream()
                ) ?: NullNode.getInstance()
            } catch (t: Exception) {
                // An unreadable body is treated as an empty node
            }
        }
        return rootNode
    }

    /**
     * Defers to the FailureMapper default implementation without changes.
     */
    override fun mapList(list: List<HttpException>?): List<Failure> {
        return super.mapList(list)
    }

    override fun mapSingle(failure: HttpException): Failure {
        // Only status 499 carries a structured error in its body; every other status is classified
        // by the status code alone.
        return if (failure.code() == WEB_API_HTTP_CODE_SPECIFIC) {
            val rootNode = parseJson(failure.response()?.errorBody())
            // This checks that the "error" key is present. A 499 response whose body lacks that
            // key, or cannot be parsed, gives UnknownServerError without consulting map.
            if (rootNode.get("error") != null) {
                rootNode.path("error").asText("Unknown error")
                // A missing or non-numeric "code" yields 498, which has no case in map and so ends
                // as UnknownServerError.
                val errorCode = rootNode.path("code").asInt(WEB_API_HTTP_CODE_SPECIFIC_UNKNOWN)
                val errorDescription = rootNode.path("description").asText(UNKNOWN_ERROR_DESCRIPTION)
                // The whole root object is converted, so top-level fields beside code and
                // description reach map. For example,
                // {"error":"x","code":371,"description":"d","token":"t"} gives
                // SubscriberHasNotTvPackage with token "t" and message "d".
                val errorExtraField = ObjectMapper().convertValue(
                    rootNode,
                    object : TypeReference<Map<String, Any>>() {}
                )
                map(errorCode, errorDescription, errorExtraField)
            } else {
                RemoteServerError.UnknownServerError()
            }
        } else {
            // Here message is the HTTP reason phrase taken from the exception, and the status code
            // itself is looked up in the table.
            map(failure.code(), failure.message())
        }
    }

    /**
     * These public codes are matched in map against either a 499 body code or a raw HTTP status,
     * depending on the path mapSingle takes.
     */
    companion object {
        // http error codes
        const val HTTP_ERROR_CODE_CAMERAS_LIMIT = 322
        const val HTTP_ERROR_CODE_INVALID_PIN = 302
        const val HTTP_ERROR_CODE_LENGTH_PASSWORD_ERROR = 134
        const val HTTP_ERROR_CODE_INVALID_EMAIL = 346
        const val HTTP_ERROR_CODE_SIMILAR_PASSWORD = 138
        const val HTTP_ERROR_CODE_SUBSCRIBER_INACTIVE = 366
        const val HTTP_ERROR_CODE_SUBSCRIBER_HAS_NOT_TV_PACKAGE = 371
        const val HTTP_ERROR_CODE_SUBSCRIBER_HAS_MULTIACCOUNT = 381
        const val HTTP_ERROR_CODE_SUBSCRIBER_DATA_TIMEOUT = 197
        const val HTTP_ERROR_CODE_DUPLICATE_EMAIL = 310
        const val HTTP_ERROR_CODE_INVALID_SIGNUP_DATA = 160
        const val HTTP_ERROR_CODE_INVALID_CP = 111
        const val HTTP_ERROR_CODE_NOT_PAYED = 126
        const val HTTP_ERROR_CODE_IXDEZO_ADULT_CONTENT_ERROR = 384

        const val HTTP_ERROR_CODE_DEVICE_BLOCKED = 376
        const val HTTP_ERROR_CODE_UNAUTHORIZED = 401
        const val HTTP_ERROR_CODE_FORBIDDEN = 403

        const val HTTP_ERROR_CODE_ACCOUNT_BLOCKED = 357

        const val HTTP_ERROR_CODE_PLAYER_PURCHASE_FIRST_ERROR = 405
        const val HTTP_ERROR_CODE_PLAYER_STREAM_LIMIT_REACHED = 335
        const val HTTP_ERROR_CODE_PLAYER_GEO_ERROR = 451
        const val HTTP_ERROR_CODE_PLAYER_NOT_ENOUGH_MONEY = 406
        const val HTTP_ERROR_CODE_QR_CODE_PROBLEM = 400
        const val HTTP_ERROR_CODE_ASSET_CANNOT_BE_DOWNLOADED = 198

        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_ALREADY_USED = 1001
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_INVALID = 1002
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_EXPIRED = 1003
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_NOT_AVAILABLE = 1006
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_COOLDOWN = 1007
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_PROMO_CODE_FORBIDDEN = 1008
        const val HTTP_ERROR_CODE_PLAYER_REFERRAL_SELF_ACTIVATION_DENIED = 1010

        private const val UNKNOWN_ERROR_DESCRIPTION = "Unknown description"
        /**
         * This status marks a response whose JSON body holds the real error code.
         */
        private const val WEB_API_HTTP_CODE_SPECIFIC = 499
        /**
         * This fallback code is not in the table, so a 499 body without a usable code becomes an
         * unknown error.
         */
        private const val WEB_API_HTTP_CODE_SPECIFIC_UNKNOWN = 498
    }
}
