/*
 * Builds FacebookEvent instances whose parameter lists are joined from parts. Most events start
 * with createBaseParams, inherited from AnalyticsEventFactory, which is built with the AuthHolder.
 * The factory then appends content, product and promotion pairs from each model's toParams. The
 * login-open event is the exception and carries only a timestamp.
 */
package com.ixdezo.android_avocado.analytics.facebook

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.model.AnalyticsProduct
import com.ixdezo.android_avocado.analytics.model.AnalyticsPromotion
import com.ixdezo.android_avocado.analytics.model.Content

class FacebookEventFactory(authHolder: AuthHolder) : AnalyticsEventFactory(authHolder) {
    /**
     * No base params are added here, only the timestamp pair.
     */
    fun createLoginOpenEvent(): FacebookEvent {
        val payload = arrayListOf(
            "timestamp" to createTimestamp()
        )

        return FacebookEvent.LoginOpenEvent(payload)
    }

    fun createLoginSuccessEvent(): FacebookEvent {
        val payload = createBaseParams()

        return FacebookEvent.LoginSuccessEvent(payload)
    }

    fun createThankYouPageOpenEvent(
        content: Content,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        orderId: String?,
    ): FacebookEvent {
        // Pairs are ordered as base, content, product, promotion, then the transaction id. A null
        // orderId is sent as the literal text "null".
        val payload = createBaseParams() +
            Content.toParams(content) +
            AnalyticsProduct.toParams(product) +
            AnalyticsPromotion.toParams(promotion) +
            arrayListOf(
                "transaction_id" to (orderId ?: "null")
            )

        return FacebookEvent.ThankYouPageOpenEvent(payload)
    }

    fun createPackageOfferListOpenEvent(
        content: Content,
        listProducts: List<AnalyticsProduct>
    ): FacebookEvent {
        // The whole product list is converted by the list overload of AnalyticsProduct.toParams.
        val payload = createBaseParams() +
            Content.toParams(content) +
            AnalyticsProduct.toParams(listProducts)

        return FacebookEvent.PackageOfferListOpenEvent(payload)
    }

    fun createPlayClickEvent(isResumePlaying: Boolean, isAvailable: Boolean, content: Content): FacebookEvent {
        val authStateParams = createBaseParams()
        val contentParams = Content.toParams(content)
        val playStateParam = "state" to isResumePlaying.playStateValue()
        // Availability is sent as the text "true" or "false".
        val availableParam = "content_availability_in_subscription" to isAvailable.toString()

        return FacebookEvent.PlayClickEvent(authStateParams, contentParams, playStateParam, availableParam)
    }
}
