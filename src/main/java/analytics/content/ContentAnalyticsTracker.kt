/*
 * Builds analytics events for login, purchase, package-list and play actions, each from lists of
 * string pairs. Most events start from the base class's buildUserParams and append content,
 * product and promotion pairs in a fixed order, while the login-page event carries only a
 * timestamp and a call location. The methods only build and return events; nothing here sends
 * them.
 */
package analytics.content

import app.analytics.AnalyticsEvent
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import analytics.AnalyticsProduct
import analytics.AnalyticsProduct.ProductFactory.toPackagesPairs
import analytics.AnalyticsProduct.ProductFactory.toPairs
import analytics.AnalyticsPromotion
import analytics.AnalyticsPromotion.Companion.toAnalyticsParams
import com.ixdezo.android_avocado.analytics.BaseAnalyticsEvent
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Content.Companion.toParams

class ContentAnalyticsTracker(
    authHolder: AuthHolder,
    profileManager: UserProfileTypeConfigurationManager
) : BaseAnalyticsEvent(authHolder, profileManager) {

    /**
     * Carries no user params, only the base class's currentTimestamp and the caller's location
     * string.
     */
    fun callLocationEvent(callLocation: String): AnalyticsEvent {
        val commonParams = arrayListOf(
            Pair<String, String>("timestamp", currentTimestamp),
            Pair<String, String>("call_location", callLocation)
        )
        return AnalyticsEvent.LoginPageOpen(commonParams)
    }

    /**
     * Login success carries the user params and nothing else.
     */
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
        // Pairs are joined in the order user, content, product, promotion, then transaction id. A
        // null transactionId is sent as the literal text "null", so the key is always present.
        val eventParams = content.toParams() + product.toPairs() + promotion.toAnalyticsParams()
        return AnalyticsEvent.ThankYouPageOpen(
            commonParams + eventParams + listOf(Pair<String, String>("transaction_id", transactionId ?: "null"))
        )
    }

    fun productListEvent(
        content: Content,
        listProducts: List<AnalyticsProduct>
    ): AnalyticsEvent {
        // toPackagesPairs turns the whole product list into pairs, unlike the single-product
        // toPairs used for purchases.
        val eventParams = content.toParams() + listProducts.toPackagesPairs()
        return AnalyticsEvent.PackagesOfferListOpen(buildUserParams() + eventParams)
    }

    fun contentAvailabilityEvent(
        isAvailable: Boolean,
        isAvailableInSubscription: Boolean,
        content: Content
    ): AnalyticsEvent {
        // Passes user params, content params and two pairs as separate arguments instead of one
        // merged list. The state value comes from the base class's playActionName for isAvailable,
        // and subscription availability is sent as "true" or "false".
        return AnalyticsEvent.PlayClick(
            buildUserParams(),
            content.toParams(),
            Pair("state", playActionName(isAvailable)),
            Pair("content_availability_in_subscription", isAvailableInSubscription.toString())
        )
    }
}
