package com.ixdezo.android_avocado.util

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.menu.service.ThankYouPage

class PromoThankYouPageDataBuilder {
    fun build(
        orderId: String,
        thankYouPage: ThankYouPage?
    ): PromoThankYouPageData {
        // A missing page or field yields empty strings; the order id becomes promoName and the
        // view type is always SUPER_POWER.
        return PromoThankYouPageData(
            header = thankYouPage?.headline.orEmpty(),
            description = thankYouPage?.description.orEmpty(),
            actionText = thankYouPage?.textUnderButton.orEmpty(),
            closeText = thankYouPage?.buttonText.orEmpty(),
            promoName = orderId,
            viewType = PromoOrderType.SUPER_POWER
        )
    }
}
