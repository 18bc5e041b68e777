package com.ixdezo.android.domain.model.banner.promoBanner

/**
 * A banner that advertises a promotional package of some type.
 */
interface PromoBanner {
    val promoOrderType: PromoOrderType?
    val promoOrderId: String
}
