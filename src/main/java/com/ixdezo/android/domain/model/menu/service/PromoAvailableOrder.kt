package com.ixdezo.android.domain.model.menu.service

/**
 * A promotional package known only by its id (and picture) from a promo banner, used when the
 * server does not return it as an order. It is on offer, not bought, and has no price yet.
 */
data class PromoAvailableOrder(
    override val productId: String,
    val imageUrl: String = ""
) : Order {
    override val displayName: String get() = ""
    override val desc: String get() = ""
    override val orderPrice: Price get() = Price.EMPTY
    override val status: Order.Status get() = Order.Status.AVAILABLE
    override val isPurchased: Boolean get() = false
    override val isPromo: Boolean get() = true
    override val image: String get() = imageUrl
    override val subline: String get() = ""
    override val fullDesc: String get() = ""
    override val subscriptionStatus: Order.SubscriptionStatus? get() = null
    override val durationUnit: String get() = ""
    override val statistic: VodStatistics get() = VodStatistics(0, 0, 0, 0)
}
