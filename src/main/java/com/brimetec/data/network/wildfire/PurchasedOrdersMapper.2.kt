/*
 * Maps purchased order DTOs to AvailableOrder models with the service's order mapper. Unlike the
 * available and suggested order mappers, it keeps orders whose payment system is NONE.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order
import com.ixdezo.android.domain.model.menu.service.AvailableOrder

internal class PurchasedOrdersMapper(
    private val service: WildfireNetworkService
): (List<Order>) -> List<AvailableOrder> {

    override fun invoke(subscriptions: List<Order>): List<AvailableOrder> {
        return mapSubscriptions(subscriptions)
    }

    private fun mapSubscriptions(subscriptions: List<Order>): List<AvailableOrder> =
        WildfireNetworkService
            .getOrderMapper(service)
            .map(subscriptions)
}
