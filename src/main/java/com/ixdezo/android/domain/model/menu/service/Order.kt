/*
 * Every kind of package implements this interface, so screens can read name, price, status and
 * content counts the same way for each. PromoAvailableOrder fills it with fixed values.
 */
package com.ixdezo.android.domain.model.menu.service

/**
 * A package (product) the user can buy or has bought.
 */
interface Order {
    val productId: String
    val displayName: String
    val desc: String
    val orderPrice: Price
    val status: Status
    val isPurchased: Boolean
    val isPromo: Boolean
    val image: String
    val subline: String
    val fullDesc: String
    val subscriptionStatus: SubscriptionStatus?
    val durationUnit: String
    val statistic: VodStatistics

    /**
     * SuggestedOrders finds its expired subscription by the EXPIRED status.
     */
    enum class Status {
        PURCHASED,
        AVAILABLE,
        EXPIRED
    }

    enum class SubscriptionStatus {
        ACTIVE,
        FREEZED,
        EXPIRED,
        TERMINATED,
        TEMPORARY_ACTIVE,
        NONE
    }
}
