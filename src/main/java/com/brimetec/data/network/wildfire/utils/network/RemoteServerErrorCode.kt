package com.brimetec.data.network.wildfire.utils.network

/**
 * mapToFailure matches these values against both the server's "code" field and plain HTTP
 * statuses, so 401 and 403 also match bare HTTP responses.
 */
internal object RemoteServerErrorCode {

    /*
        - GENERAL
     */

    // incorrect credentials / AuthError
    const val INVALID_CREDENTIALS_ERROR = 401

    // incorrect token
    const val INVALID_TOKEN = 111

    /*
        SUBSCRIPTION
    */

    // subscriber timeout
    const val SUBSCRIBER_TIMEOUT = 197

    // subscriber inactive
    const val SUBSCRIBER_INACTIVE = 366

    // subscriber has not tv package
    const val SUBSCRIBER_HAS_NO_TV_PACKAGE = 371

    // subscriber has multi account
    const val SUBSCRIBER_HAS_MULTI_ACCOUNT = 381

    /*
        PROMO_CODE
    */

    const val PROMO_CODE_FORBIDDEN = 403
}
