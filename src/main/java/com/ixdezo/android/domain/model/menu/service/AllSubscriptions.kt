package com.ixdezo.android.domain.model.menu.service

/**
 * The packages the user has bought and the ones on offer.
 */
data class AllSubscriptions(
    val purchased: List<AvailableOrder>,
    val available: List<AvailableOrder>
)
