/*
 * Sealed Throwable hierarchy for SDK failures, letting callers match every case in a when; only
 * RegistrationError allows the message to be omitted.
 */
package com.ixdezo.android.ivi.errors

sealed class IviError(message: String?) : Throwable(message) {
    class SessionError(message: String?) : IviError(message)
    class Common(message: String?) : IviError(message)
    class NotAllowedForLocation(message: String?) : IviError(message)
    class RegistrationError(message: String? = null) : IviError(message)
}
