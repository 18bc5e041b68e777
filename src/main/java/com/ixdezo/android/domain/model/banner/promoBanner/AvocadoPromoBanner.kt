package com.ixdezo.android.domain.model.banner.promoBanner

import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

/**
 * A promo banner of the mobile app, one subclass per promotion type. promoViewId is the id of the
 * promoted package; source records where the user clicked it.
 */
abstract class AvocadoPromoBanner : PromoBanner {
    abstract val id: Int
    abstract val promoViewId: String
    abstract val data: AvocadoPromoBannerData
    abstract val thankYouPage: ThankYouPage?
    abstract val status: Order.Status
    abstract val type: PromoOrderType

    var source: ClickSource = ClickSource.BANNER

    override val promoOrderType: PromoOrderType?
        get() = type

    // The package the banner sells.
    override val promoOrderId: String
        get() = promoViewId
}
