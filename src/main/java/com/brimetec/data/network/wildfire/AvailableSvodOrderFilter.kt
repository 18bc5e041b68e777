/*
 * Keeps only orders whose product type equals the string SVOD, in their input order; all other
 * product types are dropped.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.Order

internal object AvailableSvodOrderFilter: (List<Order>) -> List<Order> {
    override fun invoke(orders: List<Order>) =
        orders.filter { it.productType == ON_AVAILABLE_SVOD }

    private const val ON_AVAILABLE_SVOD = "SVOD"
}
