/*
 * Sets isPurchased to true on every order in place and returns that same list instance.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order

private object PurchasedOrdersMapper : (List<Order>) -> List<Order> {
    override fun invoke(purchasedOrdersList: List<Order>) =
        purchasedOrdersList.apply { forEach { it.isPurchased = true } }

}
