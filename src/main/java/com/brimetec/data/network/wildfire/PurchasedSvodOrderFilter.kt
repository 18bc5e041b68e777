/*
 * Keeps only orders whose product type is the string SVOD, the same test the available-orders
 * filter applies.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order

internal object PurchasedSvodOrderFilter: (List<Order>) -> List<Order> {
    override fun invoke(orders: List<Order>) =
        orders.filter { it.productType == ON_PURCHASED_SVOD }

    private const val ON_PURCHASED_SVOD = "SVOD"
}
