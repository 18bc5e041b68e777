/*
 * Turns a numeric order status code from the server into a domain error object, which the caller
 * can then throw or emit. Codes 180 and 112 split on isFTTBUser into FTTB and general variants,
 * while 202, 204 and 205 always give FTTB variants whatever the flag is. Any unlisted code becomes
 * General.ServerInternalError, so every input yields a throwable.
 */
package com.ixdezo.android.data.feature.subscription

import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.PurchaseError

class OrderStatusCodeMapper {
    /**
     * Every error is built with a null argument.
     */
    fun mapStatusCode(statusCode: Int, isFTTBUser: Boolean): Throwable =
        when (statusCode) {
            109 -> PurchaseError.NotKSSubscriber(null)
            110 -> PurchaseError.NotProviderForTheNumber(null)
            111 -> PurchaseError.ServiceAlreadyExists(null)
            // For example, 180 with isFTTBUser true gives NotAllowedToPurchaseFTTB, and with false
            // gives NotAllowedToPurchase.
            180 -> {
                if (isFTTBUser) {
                    PurchaseError.NotAllowedToPurchaseFTTB(null)
                } else {
                    PurchaseError.NotAllowedToPurchase(null)
                }
            }
            112 -> {
                if (isFTTBUser) {
                    PurchaseError.NotEnoughMoneyFTTB(null)
                } else {
                    PurchaseError.NotEnoughMoney(null)
                }
            }
            100 -> PurchaseError.SubscriptionTypeNotFound(null)
            104 -> PurchaseError.InternalError(null)
            126 -> PurchaseError.TariffNotPayed(null)
            183 -> PurchaseError.NotUpaProduct(null)
            114 -> PurchaseError.WrongTarrifid(null)
            106 -> PurchaseError.ProductNotFound(null)
            204 -> PurchaseError.NotProviderForTheNumberFTTB(null)
            202 -> PurchaseError.ServiceAlreadyExistsFTTB(null)
            205 -> PurchaseError.NumberNotExistFTTB(null)
            else -> General.ServerInternalError(null)
        }

    companion object
}
