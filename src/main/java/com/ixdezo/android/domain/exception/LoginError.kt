/*
 * A sealed set of login failures, each passing its optional message to Failure, so a when over
 * LoginError can be checked for exhaustiveness.
 */
package com.ixdezo.android.domain.exception

sealed class LoginError(message: String? = null) : Failure(message) {
    class SubscriberInactive(message: String?) : LoginError(message)
    class InvalidOtpError(message: String?) : LoginError(message)
    class SubscriberHasContract(message: String? = null) : LoginError(message)
    class SubscriberHasNotTvPackage(val token: String = "", message: String?) : LoginError(message)
    class SubscriberHasMultiAccount(val token: String = "", message: String?) : LoginError(message) {
        /**
         * Prints only the simple class name and the token and leaves out the message, for example
         * "SubscriberHasMultiAccount token = abc".
         */
        override fun toString(): String = "${SubscriberHasMultiAccount::class.simpleName} token = $token"
    }
    class InvalidCredentialsError(message: String?) : LoginError(message)
    class SubscriberDataTimeout(message: String?) : LoginError(message)
    class TokenExpired(message: String?) : LoginError(message)
}
