package com.ixdezo.android.domain.model.menu.service

import com.ixdezo.android.domain.exception.PurchaseError

/**
 * What a refused purchase or playback resolves to: a product to suggest, a promo in its grace
 * period, an expired subscription, or a purchase error to show.
 */
sealed class PurchaseResolverData {
    data class Suggestion(val productId: String, val isActiveExist: Boolean) : PurchaseResolverData()

    data class SuperPowerGrace(
        val productId: String,
        val isActiveExist: Boolean,
        val promoText: String,
        val thankYouPage: ThankYouPage?
    ) : PurchaseResolverData()

    /** The expired product; screens read it as the order ([orderId], [orderName]). */
    data class Expired(val productId: String, val isActiveExist: Boolean, val displayName: String) : PurchaseResolverData() {
        val orderId: String get() = productId
        val orderName: String get() = displayName
    }

    data class Error(val exception: PurchaseError) : PurchaseResolverData()
}
