/*
 * Reports the promo-code feature as enabled; it always returns true.
 */
package com.ixdezo.android_avocado.feature.promocode;

public abstract class PromoCodeFeature {
    public static boolean isPromoCodeEnabled() {
        return true;
    }
}
