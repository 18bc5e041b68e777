/*
 * Reports a fixed state: isEnabled has no condition and returns true.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class AdultProfileFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
