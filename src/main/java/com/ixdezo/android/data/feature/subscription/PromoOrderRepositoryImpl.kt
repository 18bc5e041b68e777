/*
 * Activates a promo order by passing the additionalProfile flag to the promo order API and
 * returning its result unchanged.
 */
package com.ixdezo.android.data.feature.subscription

import com.ixdezo.android.domain.network.PromoOrderApi
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository

class PromoOrderRepositoryImpl(
    private val promoOrderApi: PromoOrderApi
) : PromoOrderRepository {
    override fun activatePromoOrder(additionalProfile: Boolean) =
        promoOrderApi.requestPromoOrders(additionalProfile)
}
