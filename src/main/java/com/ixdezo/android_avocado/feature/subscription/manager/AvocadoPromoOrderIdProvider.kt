/*
 * Implements PromoOrderIdProvider with fixed values. Each getter returns the same literal on every
 * call, so the order, type, region and status never change at runtime.
 */
package com.ixdezo.android_avocado.feature.subscription.manager

import com.ixdezo.android.domain.providers.PromoOrderIdProvider

class AvocadoPromoOrderIdProvider : PromoOrderIdProvider {

    override fun getOrderId(): String {
        return "5d83916cae54539f12d901ed"
    }

    override fun getOrderType(): String {
        return "61278495e1540ac891dccb4e"
    }

    override fun getRegionId(): String {
        return "64ad4a96e4b07101460517da"
    }

    override fun getOrderStatus(): Int {
        return 2
    }

    companion object
}
