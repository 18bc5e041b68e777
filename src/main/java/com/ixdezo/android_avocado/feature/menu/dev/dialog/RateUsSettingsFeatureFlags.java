/*
 * Fixed switch: isEnabled returns true unconditionally.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

public abstract class RateUsSettingsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
