/*
 * Holds one flag check; isEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
