package com.ixdezo.android.domain.model.billing

import com.ixdezo.android.domain.model.banner.promoBanner.PromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder

/**
 * Builds the banner of a promotional package of the given type.
 */
interface PromoBannerCreator<B : PromoBanner> {
    fun createPromoBannerItem(type: PromoOrderType, availableOrderItem: AvailableOrder?): B
}
