/*
 * Reports the filter feature as on, unconditionally, for every caller.
 */
package com.ixdezo.android_avocado.feature.filter;

public abstract class FilterFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
