/*
 * Sealed promo action events, each passing a destination id to the base class, where it is kept
 * private, and carrying data for the target screen.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.events

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android_avocado.feature.subscription.model.PromoData

sealed class PromoActionEvent(private val destinationId: Int) : ActionEvent {
    /**
     * Each subclass also keeps its own private destinationId, which takes part in data-class
     * equality and copy.
     */
    data class ToPromoDetails(
        private val destinationId: Int,
        val productId: String,
        val promoData: PromoData
    ) : PromoActionEvent(destinationId)

    /**
     * Carries the thank-you page data for this destination.
     */
    data class ToSuperPowerNoGrace(
        private val destinationId: Int,
        val thankYouPageData: PromoThankYouPageData
    ) : PromoActionEvent(destinationId)
}
