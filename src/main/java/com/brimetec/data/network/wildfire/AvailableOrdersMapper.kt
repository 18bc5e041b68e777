/*
 * Turns order DTOs into AvailableOrder models with the service's shared order mapper, then removes
 * every result whose payment system is NONE.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.PaymentSystem

internal class AvailableOrdersMapper(
    private val service: WildfireNetworkService
): (List<Order>) -> List<AvailableOrder> {

    override fun invoke(subscriptions: List<Order>): List<AvailableOrder> {
        return mapSubscriptions(subscriptions)
    }

    /**
     * Filtering runs after mapping, so an empty input, or one where every order maps to NONE,
     * yields an empty list.
     */
    private fun mapSubscriptions(subscriptions: List<Order>) =
        WildfireNetworkService
            .getOrderMapper(service)
            .map(subscriptions)
            .filter { it.paymentSystem != PaymentSystem.NONE }
}
