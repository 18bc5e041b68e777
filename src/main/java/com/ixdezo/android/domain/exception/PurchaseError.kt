/*
 * A sealed hierarchy of purchase failures built on Failure, so code that maps a purchase result
 * can branch exhaustively with when. Each subclass requires a message argument, though that
 * argument may be null, and only the sealed base gives the message a null default.
 */
package com.ixdezo.android.domain.exception

sealed class PurchaseError(message: String? = null) : Failure(message) {
    class WrongTarrifid(message: String?) : PurchaseError(message)
    class WrongChannel(message: String?) : PurchaseError(message)
    class WrongPhoneNumber(message: String?) : PurchaseError(message)
    class PhoneNumberInactive(message: String?) : PurchaseError(message)
    class SubscriptionTypeNotFound(message: String?) : PurchaseError(message)

    /**
     * Many cases here come in pairs: a plain class and a twin with the FTTB suffix. This lets
     * handlers react differently to the two variants of the same failure without reading the
     * message.
     */
    class NotProviderForTheNumber(message: String?) : PurchaseError(message)
    class NotProviderForTheNumberFTTB(message: String?) : PurchaseError(message)
    class NotAllowedToPurchase(message: String?) : PurchaseError(message)
    class NotAllowedToPurchaseFTTB(message: String?) : PurchaseError(message)
    class NumberNotExist(message: String?) : PurchaseError(message)
    class NumberNotExistFTTB(message: String?) : PurchaseError(message)
    class NotEnoughMoney(message: String?) : PurchaseError(message)
    class NotEnoughMoneyFTTB(message: String?) : PurchaseError(message)
    class ServiceNotActivated(message: String?) : PurchaseError(message)
    class ServiceAlreadyExists(message: String?) : PurchaseError(message)
    class ServiceAlreadyExistsFTTB(message: String?) : PurchaseError(message)
    class BadRequest(message: String?) : PurchaseError(message)

    class ProductNotFound(message: String?) : PurchaseError(message)
    class ThrottleExceeded(message: String?) : PurchaseError(message)
    class InternalError(message: String?) : PurchaseError(message)

    class NotKSSubscriber(message: String?) : PurchaseError(message)
    class TooManyRequests(message: String?) : PurchaseError(message)
    class NotUpaProduct(message: String?) : PurchaseError(message)

    /**
     * Adding a subclass anywhere in this hierarchy makes every exhaustive when over PurchaseError
     * fail to compile until it handles the new case.
     */
    class NotRecognized(message: String?) : PurchaseError(message)
    class TariffNotPayed(message: String?) : PurchaseError(message)
}
