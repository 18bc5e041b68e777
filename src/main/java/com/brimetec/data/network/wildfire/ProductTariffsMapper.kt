/*
 * Maps each Tariff to a ProductTariff with the service's tariff mapper, which is reached through
 * the companion accessor.
 */
package com.brimetec.data.network.wildfire

internal class ProductTariffsMapper(
    private val service: WildfireNetworkService
) : (List<Tariff>) -> List<ProductTariff> {
    override fun invoke(tariffs: List<Tariff>): List<ProductTariff> =
        WildfireNetworkService
            .getTariffMapper(service)
            .mapList(tariffs)
}
