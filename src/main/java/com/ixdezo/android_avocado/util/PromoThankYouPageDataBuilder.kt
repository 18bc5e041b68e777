package com.ixdezo.android_avocado.util

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

class PromoThankYouPageDataBuilder {
    fun build(
        orderId: String,
        thankYouPage: ThankYouPage?
    ): PromoThankYouPageData {
        // A missing page or field yields empty strings; the order id is kept as is and the
        // promo order type is always SUPER_POWER.
        return PromoThankYouPageData(
            headline = thankYouPage?.headline.orEmpty(),
            description = thankYouPage?.description.orEmpty(),
            textUnderButton = thankYouPage?.textUnderButton.orEmpty(),
            buttonText = thankYouPage?.buttonText.orEmpty(),
            orderId = orderId,
            promoOrderType = PromoOrderType.SUPER_POWER
        )
    }
}
