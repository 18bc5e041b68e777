/*
 * Reports the promo details feature as on, because isEnabled returns true unconditionally.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

public abstract class PromoDetailsFlags {
    public static boolean isEnabled() {

        return true;
    }
}
