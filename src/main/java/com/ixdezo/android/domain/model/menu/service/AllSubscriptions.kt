package com.ixdezo.android.domain.model.menu.service

/**
 * The packages the user has bought and the ones on offer.
 */
data class AllSubscriptions(
    val purchased: List<AvailableOrder>,
    val available: List<AvailableOrder>
) {
    // The bought packages first, then the ones on offer.
    val subscriptions: List<AvailableOrder>
        get() = purchased + available
}
