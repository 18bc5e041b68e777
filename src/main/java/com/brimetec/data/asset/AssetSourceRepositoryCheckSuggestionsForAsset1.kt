package com.brimetec.data.asset

import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders

/** Maps orders and keeps only those that have a payment system. */
internal class AssetSourceRepositoryCheckSuggestionsForAsset1 : (List<OrderDto?>) -> SuggestedOrders {
    lateinit var repository: AssetSourceRepository

    /**
     * Orders whose payment system is NONE are dropped, so an all-NONE list gives empty
     * SuggestedOrders.
     */
    override fun invoke(orders: List<OrderDto?>): SuggestedOrders = SuggestedOrders(repository.orderMapper.map(orders).filter { it.paymentSystem != PaymentSystem.NONE })
}
