/*
 * Reports the compose payment feature as on; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public abstract class ComposePaymentFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
