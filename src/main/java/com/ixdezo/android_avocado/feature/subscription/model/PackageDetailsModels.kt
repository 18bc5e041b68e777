/*
 * Defines the closed set of row models for a subscription package screen. The sealed base carries
 * an optional productId and title for every row. GroupDescription, GroupHeader, ProductItem and
 * PackageDetailsState fill both from their constructors. EmptyItem and GroupDescription default
 * productId to "-2", and SectionBase subclasses pass null for both. PackageDetailsState also
 * exposes two flags computed from its status and campaign fields.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem

/**
 * Базова модель з productId та title
 */
sealed class PackageDetailsModels(
    val productId: String?,
    val title: String?
) {

    /**
     * Модель групи пакетів
     */
    class GroupDescription(
        productId: String = "-2",
        title: String,
        private val sortOrder: Int
    ) : PackageDetailsModels(productId, title) {
        /**
         * EMPTY is built once with a blank title and sortOrder -1, and every empty() call returns
         * that same instance.
         */
        companion object {
            private val EMPTY = GroupDescription(title = "", sortOrder = -1)
            fun empty() = EMPTY
        }
    }

    /**
     * Модель окремого пакету
     */
    class ProductItem(
        title: String,
        productId: String,
        val subtitle: String,
        val detail: String?,
        private val description: String,
        val hasCampaign: Boolean,
        val contentAmount: String,
        val statusTitle: String,
        val status: Order.Status,
        val subscriptionStatus: Order.SubscriptionStatus,
        val currentPriceAmount: String,
        val priceCurrency: String,
        val productGroupType: ProductGroupTypeModel,
        val shortLine: String,
        val promoMessage: String,
        private val isHighlighted: Boolean,
        val isAvailable: Boolean,
        val isRecurring: Boolean,
        val isPromo: Boolean
    ) : PackageDetailsModels(productId, title)

    /**
     * Модель заголовка групи
     */
    class GroupHeader(
        productId: String,
        title: String,
        val sortOrder: Int
    ) : PackageDetailsModels(productId, title)

    /**
     * Both parameters have defaults, so EmptyItem() gets productId "-2" and an empty title, the
     * same productId that GroupDescription uses by default.
     */
    class EmptyItem(
        productId: String = "-2",
        title: String = ""
    ) : PackageDetailsModels(productId, title)

    /**
     * Базовий клас для елементів без productId та title
     */
    abstract class SectionBase : PackageDetailsModels(null, null)

    /**
     * isRecurring defaults to true and paymentSystem to PaymentSystem.NONE. The parameters after
     * them have no defaults, so a caller that skips these two must pass the later ones by name.
     */
    class PackageDetailsState(
        title: String,
        productId: String,
        val campaignId: String?,
        val headline: String?,
        val status: Order.Status,
        private val subscriptionStatus: Order.SubscriptionStatus,
        val hasCampaign: Boolean,
        private val promoExpDate: String,
        private val image: String,
        private val desc: String,
        val fullDesc: String,
        private val subline: String,
        private val isHighlighted: Boolean,
        val currentPriceAmount: String,
        private val oldPriceAmount: String,
        private val contentAmount: String,
        val currency: String,
        val isRenewable: Boolean,
        private val isRecurring: Boolean = true,
        val paymentSystem: PaymentSystem = PaymentSystem.NONE,
        val endDateText: String?,
        val iconUrl: String?,
        val badgeText: String?,
        val shortLine: String?,
        val subtitleText: String?,
        val buttonText: String?,
        val footer: String?,
        val isCancellable: Boolean
    ) : PackageDetailsModels(productId, title) {
        // Computed on each read from the private subscriptionStatus, and true only for
        // TEMPORARY_ACTIVE.
        val isTemporaryActive get() = subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE
        // False for one fixed productId even when hasCampaign is true; for example, hasCampaign
        // true with any other productId gives true.
        val isCampaignApplicable get() = hasCampaign && productId != "5d83865dae54539f12d87c09"
    }

    /**
     * An empty companion object gives extension functions a receiver, so they can be called as
     * PackageDetailsModels.name.
     */
    companion object
}
