package analytics.content

import app.analytics.AnalyticsEvent
import com.ixdezo.android.domain.auth.AuthHolder
import app.profile2.StyleProfileController
import analytics.AnalyticsProduct
import analytics.AnalyticsPromotion
import com.ixdezo.android_avocado.analytics.BaseAnalyticsEvent
import com.ixdezo.android_avocado.analytics.model.Content

class ContentAnalyticsTracker(
    authHolder: AuthHolder,
    profileManager: StyleProfileController
) : BaseAnalyticsEvent(authHolder, profileManager) {

    /**
     * This event carries only the timestamp and call location, with none of the user params from
     * buildUserParams.
     */
    fun callLocationEvent(callLocation: String): AnalyticsEvent {
        val commonParams = arrayListOf(
            Pair<String, Any?>("timestamp", currentTimestamp),
            Pair<String, Any?>("call_location", callLocation)
        )
        return AnalyticsEvent.LoginPageOpen(commonParams)
    }

    fun baseEvent(): AnalyticsEvent {
        val commonParams = buildUserParams()
        return AnalyticsEvent.LoginSuccess(commonParams)
    }

    fun purchaseEvent(
        content: Content,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        transactionId: String?
    ): AnalyticsEvent {
        val commonParams = buildUserParams()
        // Content, product and promotion params are joined in that order and placed after the user
        // params below.
        val eventParams = Content.toParams(content) + AnalyticsProduct.toParams(product) + AnalyticsPromotion.toParams(promotion)
        return AnalyticsEvent.ThankYouPageOpen(
            commonParams + eventParams + listOf(Pair<String, Any?>("transaction_id", transactionId ?: "null"))
        )
    }

    fun productListEvent(
        content: Content,
        listProducts: List<AnalyticsProduct>
    ): AnalyticsEvent {
        val eventParams = Content.toParams(content) + AnalyticsProduct.toParamsList(listProducts)
        return AnalyticsEvent.PackagesOfferListOpen(buildUserParams() + eventParams)
    }

    fun contentAvailabilityEvent(
        isAvailable: Boolean,
        isAvailableInSubscription: Boolean,
        content: Content
    ): AnalyticsEvent {
        return AnalyticsEvent.PlayClick(
            buildUserParams(),
            Content.toParams(content),
            Pair("state", getPlayActionName(isAvailable)),
            Pair("content_availability_in_subscription", isAvailableInSubscription.toString())
        )
    }
}
