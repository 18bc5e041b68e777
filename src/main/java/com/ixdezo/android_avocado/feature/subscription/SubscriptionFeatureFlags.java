/*
 * isEnabled returns true unconditionally, so every check of it passes.
 */
package com.ixdezo.android_avocado.feature.subscription;

public abstract class SubscriptionFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
