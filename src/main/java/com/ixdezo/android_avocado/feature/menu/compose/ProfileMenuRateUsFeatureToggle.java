/*
 * Reports the rate-us menu feature as enabled; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileMenuRateUsFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
