package com.ixdezo.android.domain.model.menu.service

/**
 * The promotional packages offered to the user.
 */
data class PromoOrder(val availableOrders: List<AvailableOrder>)
