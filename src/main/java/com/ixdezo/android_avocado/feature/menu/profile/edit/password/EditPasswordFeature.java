/*
 * Exposes a static flag that reports the feature as enabled, unconditionally.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

public abstract class EditPasswordFeature {
    public static boolean isEnabled() {
        return true;
    }
}
