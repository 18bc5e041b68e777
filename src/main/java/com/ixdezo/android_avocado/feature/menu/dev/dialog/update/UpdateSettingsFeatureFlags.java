/*
 * isEnabled has no condition and always answers true.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

public abstract class UpdateSettingsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
