/*
 * Drops super-power-plus orders and then nasnaga orders from the available-order list, each only
 * when the list being checked holds more than one order.
 */
package tv.oneplusone.feature.banners.banner_provider

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import app.channel.ids.PromoOrderIdProvider

internal class AvailableOrderFilter(private val promoOrderIdProvider: PromoOrderIdProvider) {

    /**
     * The passes run in sequence, so the second sees the first's output: for [superPowerPlus,
     * nasnaga] the first pass sees size 2 and drops superPowerPlus, and the second then sees size
     * 1 and keeps nasnaga.
     */
    fun filter(orders: List<AvailableOrder>): List<AvailableOrder> = orders
        .let {
            it.filterSuperPowerPlusOrders()
        }.filterNasnagaOrders()

    private fun List<AvailableOrder>.filterNasnagaOrders(): List<AvailableOrder> = filterNot { order ->
        order.productId == promoOrderIdProvider.nasnagaProductId() && size > 1
    }

    private fun List<AvailableOrder>.filterSuperPowerPlusOrders(): List<AvailableOrder> = filterNot { order ->
        order.productId == promoOrderIdProvider.superPowerPlusProductId() && size > 1
    }
}
