/*
 * Works like the flag: isEnabled has no inputs and always returns true.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

public abstract class FilterVariantFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
