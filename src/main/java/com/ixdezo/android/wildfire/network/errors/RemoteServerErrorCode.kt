/*
 * Names the integer codes compared with the "code" field of server JSON, plus two that
 * ErrorInterceptor uses locally. Unknown fills in when a body has no readable code. WrappedError
 * replaces the HTTP status of responses whose body carries an error. Several values coincide with
 * HTTP statuses (400, 403, 405, 406, 451). Helper groups the stream-limit codes, and Description
 * maps standard HTTP statuses to reason phrases.
 */
package com.ixdezo.android.wildfire.network.errors

/**
 * The interface has no members of its own and only scopes the companion constants and nested
 * objects under one name.
 */
interface RemoteServerErrorCode {

    /**
     * Being const, these are compile-time constants usable as when branch conditions and
     * annotation arguments.
     */
    companion object {
        const val BadCredentials = 111
        const val NoMediaForAsset = 154
        const val Ok = 450
        const val PinNotMatched = 302
        const val PlayRestrictedContent = 384
        const val RestrictedContent = 303
        const val Timeout = 454
        const val TrafficNotPayed = 126
        const val AccountBlocked = 376
        const val AccountInactive = 366
        const val AccountHasNotTvPackage = 371
        const val AccountBlockedDownloads = 357
        const val PasswordLength = 134
        const val EmailIsInvalid = 346
        const val Forbidden = 403
        /**
         * Default used when a body's "code" is missing or not an integer.
         */
        const val Unknown = 498
        /**
         * Set as the HTTP status of responses whose JSON carried an "error" field.
         */
        const val WrappedError = 499
        const val AssetIsNotPurchased = 405
        const val AssetCannotBeDownloaded = 198
        const val BadRequest = 400
        const val NotEnoughMoney = 406
        const val DeviceLimitation = 351
        const val AccountSubscriberDataTimeout = 197
        const val AccountHasMultiAccount = 381
        const val StreamsLimitReached = 323
        const val StreamsPerAssetLimitReached = 324
        const val StreamsPerSubscriberLimitReached = 325
        const val StreamsPerHouseholdLimitReached = 335
        const val PasswordContainsSpace = 307
        const val PasswordNoChars = 306
        const val PasswordsIdentical = 308
        const val PasswordNoDigits = 305
        const val SocialNetworkDisabled = 301
        const val GeoBlocking = 451
        const val SubscriberEmailAlreadyExists = 310
        const val SubscriberNotActive = 311
        const val SubscriberNotAdmin = 312
        const val SubscriberNotPremium = 313
        const val EmailIsMissing = 316
        const val LoginToAssociate = 317
        const val SubscriberNotChild = 314
        const val SubscriberCreateError = 315
        const val SubscriberNotLoggedIn = 320
        const val UnknownUserId = 321
        const val ChildSubscribersLimit = 322
        const val NullObject = 453
        const val PasswordInvalid = 309
        const val PasswordIsMissing = 319
        const val SubscriberPhoneNumberAlreadyExists = 333
        const val SmsProviderDisabledOnServer = 330
        const val SimilarPassword = 138
        const val ProvideAdminPassword = 379
        const val SignupInvalidInput = 160
        const val SocialAssociatedWithDifferentSubscriber = 318
        /**
         * Promo-code values use a separate range from 1001 upward.
         */
        const val PromoCodeCoolDownStarted = 1007
        const val PromoCodeInvalidCode = 1002
        const val PromoCodeAlreadyUsed = 1001
        const val PromoCodeCampaignInactive = 1006
        const val PromoCodeCampaignExpired = 1003
        const val PromoCodeForbiddenUser = 1008
        const val PromoCodeAlreadyActivated = 1010
        const val RestrictPurchaseByAdmin = 377
        const val InsufficientPermissions = 452
        const val ServerUnavailable = 455
    }

    object Helper {
        /**
         * Builds a four-element list on each call and checks membership, so 324 gives true and 326
         * gives false.
         */
        fun isStreamLimitReached(code: Int): Boolean = code in listOf(
            StreamsLimitReached,
            StreamsPerAssetLimitReached,
            StreamsPerSubscriberLimitReached,
            StreamsPerHouseholdLimitReached
        )
    }

    object Description {
        @Suppress("CyclomaticComplexMethod")
        fun get(code: Int) = when (code) {
            400 -> "Bad Request"
            401 -> "Unauthorized"
            402 -> "Payment Required"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            406 -> "Not Acceptable"
            407 -> "Proxy Authentication Required"
            408 -> "Request Timeout"
            409 -> "Conflict"
            410 -> "Gone"
            411 -> "Length Required"
            412 -> "Precondition Failed"
            413 -> "Payload Too Large"
            414 -> "URI Too Long"
            415 -> "Unsupported Media Type"
            416 -> "Range Not Satisfiable"
            417 -> "Expectation Failed"
            418 -> "I'm a teapot"
            421 -> "Misdirected Request"
            422 -> "Unprocessable Entity"
            423 -> "Locked"
            424 -> "Failed Dependency"
            426 -> "Upgrade Required"
            428 -> "Precondition Required"
            429 -> "Too Many Requests"
            431 -> "Request Header Fields Too Large"
            451 -> "Unavailable For Legal Reasons"
            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            506 -> "Variant Also Negotiates"
            507 -> "Insufficient Storage"
            508 -> "Loop Detected"
            510 -> "Not Extended"
            511 -> "Network Authentication Required"
            else -> "Unknown error"
        }
    }
}
