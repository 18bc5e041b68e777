/*
 * Reports the payment-steps flow as switched on; isEnabled returns true every time.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

public abstract class PaymentStepsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
