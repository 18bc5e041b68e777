/*
 * Exposes the fully qualified class name of the promo banner details view model as a static
 * string.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

public abstract class PromoBannerDetailsKeys {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoBannerDetailsViewModel";
}
