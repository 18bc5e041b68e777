/*
 * Constant switch: isEnabled always returns true, with no condition.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

public abstract class DevMenuFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
