/*
 * Defines Failure subtypes for error conditions reported by the server, and each subtype passes
 * its optional message on to Failure. Because the class is sealed, a when over RemoteServerError
 * must cover all seven cases or use else. Only UnknownServerError lets the message be omitted, and
 * it then defaults to null.
 */
package com.brimetec.domain.model.error

import com.ixdezo.android.domain.exception.Failure

sealed class RemoteServerError(message: String?) : Failure(message) {

    class PlayerNotEnoughMoney(message: String?) : RemoteServerError(message)

    class PlayerPurchaseFirstError(message: String?) : RemoteServerError(message)

    class PinCodeInvalidError(message: String?) : RemoteServerError(message)

    class StreamLimitError(message: String?) : RemoteServerError(message)

    class GeoBlockingError(message: String?) : RemoteServerError(message)

    class AccountBlockedError(message: String?) : RemoteServerError(message)

    class UnknownServerError(message: String? = null) : RemoteServerError(message)

    companion object
}
