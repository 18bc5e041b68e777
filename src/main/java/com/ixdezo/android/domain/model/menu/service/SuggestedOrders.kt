package com.ixdezo.android.domain.model.menu.service

/**
 * The packages that give access to an asset the user cannot watch yet.
 */
data class SuggestedOrders(val products: List<AvailableOrder>) {
    val expiredSubscription: AvailableOrder?
        get() = products.firstOrNull { it.status == Order.Status.EXPIRED }
}
