/*
 * Holds the same view model class name string as PromoBannerDetailsKeys, under a second class
 * name.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

public abstract class PromoBannerDetailsNames {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoBannerDetailsViewModel";
}
