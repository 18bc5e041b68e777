/*
 * Reports the promo flow as switched on, because isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

public abstract class PromoFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
