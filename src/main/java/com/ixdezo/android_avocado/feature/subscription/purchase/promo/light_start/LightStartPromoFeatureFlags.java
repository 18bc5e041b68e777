/*
 * Reports the promo as enabled, since isPromoEnabled unconditionally returns true.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

public abstract class LightStartPromoFeatureFlags {

    public static boolean isPromoEnabled() {
        return true;
    }
}
