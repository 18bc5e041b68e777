package com.ixdezo.android.domain.exception

/**
 * Why the server refused a promo code. The message is the server's own text, when it sent one.
 */
sealed class PromoCodeError(message: String? = null) : Failure(message) {
    class Invalid(message: String?) : PromoCodeError(message)
    class Expired(message: String?) : PromoCodeError(message)
    class Inactive(message: String?) : PromoCodeError(message)
    class AlreadyUsed(message: String?) : PromoCodeError(message)
    class AlreadyActivated(message: String?) : PromoCodeError(message)
    class CoolDown(message: String?) : PromoCodeError(message)
    class Forbidden(message: String?) : PromoCodeError(message)
}
