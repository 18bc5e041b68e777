/*
 * Maps the provider's remote promo identifiers to the three fixed local banner names and back.
 */
package com.ixdezo.android.data.feature.catfish

import com.ixdezo.android.domain.providers.PromoOrderIdProvider

class PromoCatfishBannerNameIdTransformer(
    private val promoOrderIdProvider: PromoOrderIdProvider
) {
    fun toLocalBannerName(remoteConfigBannerName: String): String {
        // Branches are checked in order, so if the provider returns equal values for two getters,
        // the earlier local name wins; unmatched input takes the else branch.
        return when (remoteConfigBannerName) {
            promoOrderIdProvider.getOrderId() -> "light_start"
            promoOrderIdProvider.getOrderType() -> "super_power"
            promoOrderIdProvider.getPromoId() -> "super_power_plus"
            else -> ""
        }
    }

    fun toRemoteBannerName(remoteConfigBannerName: String): String {
        return when (remoteConfigBannerName) {
            "light_start" -> promoOrderIdProvider.getOrderId()
            "super_power" -> promoOrderIdProvider.getOrderType()
            "super_power_plus" -> promoOrderIdProvider.getPromoId()
            else -> ""
        }
    }

}
