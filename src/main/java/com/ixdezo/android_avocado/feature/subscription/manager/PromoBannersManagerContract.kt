/*
 * Declares the promo banner operations: activating a promo by its id, and mapping a PromoBanner
 * domain object to the PromoData model.
 */
package com.ixdezo.android_avocado.feature.subscription.manager

import com.ixdezo.android.domain.model.banner.promoBanner.PromoBanner
import com.ixdezo.android_avocado.feature.subscription.model.PromoData

interface PromoBannersManagerContract {
    fun activatePromo(promoId: String)

    fun toPromoData(banner: PromoBanner): PromoData
}
