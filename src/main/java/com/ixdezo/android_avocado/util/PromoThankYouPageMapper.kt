/*
 * Builds promo thank-you page data from an order id and an optional page. Each missing text
 * becomes an empty string, and the order type is always SUPER_POWER.
 */
package com.ixdezo.android_avocado.util

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

class PromoThankYouPageMapper {

    /**
     * With a null page, all four texts are empty and only orderId carries data.
     */
    fun toPromoThankYouPageData(orderId: String, thankYouPage: ThankYouPage?) = PromoThankYouPageData(
        headline = thankYouPage?.headline.orEmpty(),
        description = thankYouPage?.description.orEmpty(),
        textUnderButton = thankYouPage?.textUnderButton.orEmpty(),
        buttonText = thankYouPage?.buttonText.orEmpty(),
        promoOrderType = PromoOrderType.SUPER_POWER,
        orderId = orderId
    )
}
