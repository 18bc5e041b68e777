/*
 * Sealed set of general failures, each a Failure with an optional message. Restore and
 * ServerError500 are singletons, so callers can match them by equality. The rest are plain classes
 * compared by identity, so matching them needs is checks.
 */
package com.ixdezo.android.domain.exception

sealed class General(message: String?) : Failure(message = message) {

    data object Restore : General(message = null)
    class NetworkConnection(message: String? = null) : General(message = message)
    class ServerInternalError(message: String?) : General(message = message)
    class ServerError(message: String = "Unexpected server error occurred") : General(message = message)
    class RequestTimeout : General(message = null)
    class NoDataError(message: String = "Response with NULL data received") : General(message = message)
    class EmptyResultResponseError(message: String = "Response with empty data received") : General(message = message)

    data object ServerError500 : General(message = "Response code 500")
}
