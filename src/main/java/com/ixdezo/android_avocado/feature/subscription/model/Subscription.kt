/*
 * Sealed hierarchy of the rows in the subscription screen. Each row carries an optional productId
 * and title: full list items, detail entries, group headers and descriptions, placeholders and a
 * media banner. Consumers can match on the subclass with an exhaustive when.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.graphics.Color
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem

/**
 * productId and title are nullable here because Placeholder passes null for both. Every other
 * subclass requires non-null values.
 */
sealed class Subscription(
    val productId: String?,
    val title: String?,
) {
    companion object

    class Item(
        title: String,
        productId: String,
        val subtitle: String,
        val endDate: String?,
        val description: String,
        val isPurchased: Boolean,
        val contentAmount: String,
        val statusTitle: String,
        val status: Order.Status,
        val subscriptionStatus: Order.SubscriptionStatus,
        val currentPriceAmount: String,
        val priceCurrency: String,
        val productGroupType: ProductGroupTypeModel,
        val shortLine: String,
        val promoMessage: String,
        val isOneTimePrice: Boolean,
        val hasCampaign: Boolean,
        val isUPA: Boolean,
        val isGrace: Boolean
    ) : Subscription(productId, title)

    /**
     * Details defaults to monthly billing and PaymentSystem.NONE unless those values are passed
     * in.
     */
    class Details(
        title: String,
        productId: String,
        val campaignId: String?,
        val status: Order.Status,
        val subscriptionStatus: Order.SubscriptionStatus,
        val isPurchased: Boolean,
        val promoExpDate: String,
        val image: String,
        val desc: String,
        val fullDesc: String,
        val subline: String,
        val isMultySpanCount: Boolean,
        val currentPriceAmount: String,
        val oldPriceAmount: String,
        val contentAmount: String,
        val currency: String,
        val byPromo: Boolean,
        val isMonthly: Boolean = true,
        val paymentSystem: PaymentSystem = PaymentSystem.NONE,
        val packageInfo: String?,
        val campaignInfo: String?,
        val promoBannerUrl: String?,
        val extraInfo: String?,
        val btnText: String?,
        val btnSubLine: String?,
        val shortLine: String?,
        val isGraceAvailable: Boolean
    ) : Subscription(productId, title) {
        // True only when subscriptionStatus is TEMPORARY_ACTIVE; the Order.Status value is not
        // consulted.
        val isTemporaryActive: Boolean
            get() = subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE
    }

    class GroupTitle(
        productId: String,
        title: String,
        private val titleColor: Int
    ) : Subscription(productId, title) {
        fun getTitleColor(): Int {
            return titleColor
        }
    }

    /**
     * Defaults productId to "-2", the same value MediaPlayerBanner uses. DEFAULT is a shared
     * instance with an empty title and white text.
     */
    class GroupDescription(
        productId: String = "-2",
        title: String,
        private val titleColor: Int
    ) : Subscription(productId, title) {
        companion object {
            val DEFAULT = GroupDescription(title = "", titleColor = Color.WHITE)

        }
    }

    /**
     * The constructor is protected and the class is final, so instances can only be created from
     * inside Placeholder. text can also only be set from there.
     */
    class Placeholder protected constructor() : Subscription(null, null) {
        var text: String? = null
            protected set
    }

    /**
     * Both arguments have defaults, so MediaPlayerBanner() yields productId "-2" and an empty
     * title.
     */
    class MediaPlayerBanner(
        productId: String = "-2",
        title: String = ""
    ) : Subscription(productId, title)
}
