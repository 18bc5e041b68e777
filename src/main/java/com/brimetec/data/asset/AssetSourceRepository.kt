/*
 * Holds an order mapper and three function objects that turn raw data into domain results.
 * SuggestedOrdersFilter maps orders through its repository's orderMapper and drops those without a
 * payment system. AssetToVod and AssetToSportEvent narrow an Asset to one subtype.
 */
package com.brimetec.data.asset

import com.lordeLio.dtoMapper.OrderMapper
import com.brimetec.domain.asset.AssetRepository
import com.brimetec.domain.asset.SuggestionInMemoryStorage
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.lordeLio.dto.assets.Asset
import com.lordeLio.dto.assets.Vod
import com.lordeLio.dto.assets.SportEventResponse

class AssetSourceRepository : AssetRepository, SuggestionInMemoryStorage {
    /**
     * Read by SuggestedOrdersFilter; must be set before that runs, or
     * access throws.
     */
    internal lateinit var orderMapper: OrderMapper

    /** Maps orders and keeps only those that have a payment system. */
    internal class SuggestedOrdersFilter : (List<OrderDto?>) -> SuggestedOrders {
        /**
         * Must be assigned before invoke runs, since the mapper is reached only through this
         * reference.
         */
        lateinit var repository: AssetSourceRepository

        override fun invoke(orders: List<OrderDto?>): SuggestedOrders = SuggestedOrders(repository.orderMapper.map(orders).filter { it.paymentSystem != PaymentSystem.NONE })
    }

    internal object AssetToVod : (Asset) -> Vod {
        /**
         * A cast, not a conversion: any Asset that is not a Vod throws ClassCastException here.
         */
        override fun invoke(asset: Asset): Vod = asset as Vod
    }

    internal object AssetToSportEvent : (Asset) -> SportEventResponse {
        override fun invoke(asset: Asset): SportEventResponse = asset as SportEventResponse
    }
}
