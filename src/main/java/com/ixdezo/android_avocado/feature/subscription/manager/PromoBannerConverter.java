/*
 * Declares two calls: one receives a promo action string, the other maps a banner promo item to
 * PromoData.
 */
package com.ixdezo.android_avocado.feature.subscription.manager;

import com.ixdezo.android_avocado.feature.subscription.model.PromoData;

import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner;

public interface PromoBannerConverter {
    void onPromoAction(String promoAction);

    PromoData toPromoData(MobileAreaBanner.PromoBannerItem promoBannerItem);
}
