/*
 * A switch for the home feature; isEnabled holds no state and returns true.
 */
package com.ixdezo.android_avocado.feature.home;

public abstract class HomeFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
