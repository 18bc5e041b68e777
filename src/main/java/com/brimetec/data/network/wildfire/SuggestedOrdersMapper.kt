/*
 * Builds SuggestedOrders from order DTOs by mapping each one with the service's order mapper and
 * dropping those whose payment system is NONE.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders

internal class SuggestedOrdersMapper(
    private val service: WildfireNetworkService
): (List<Order>) -> SuggestedOrders {

    override fun invoke(orders: List<Order>): SuggestedOrders =
        mapSubscriptions(orders)

    /**
     * An empty input, or one where every order is NONE, still yields a SuggestedOrders value that
     * wraps an empty list.
     */
    private fun mapSubscriptions(orders: List<Order>) =
        WildfireNetworkService
            .getOrderMapper(service)
            .map(orders)
            .filter { it.paymentSystem != PaymentSystem.NONE }
            .let { SuggestedOrders(it) }
}
