/*
 * Reports the compose filter feature as on, unconditionally, for every caller.
 */
package com.ixdezo.android_avocado.feature.filter.compose;

public abstract class ComposeFilterFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
