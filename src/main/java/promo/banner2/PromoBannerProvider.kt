package promo.banner2

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner

/** Builds the area banner of a promo order type from the order. */
interface PromoBannerProvider {
    fun createBanner(type: PromoOrderType, order: AvailableOrder): PromoAreaBanner
}
