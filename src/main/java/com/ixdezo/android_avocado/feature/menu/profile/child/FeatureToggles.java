/*
 * Holds a single flag check, isEnabled, which always returns true.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
