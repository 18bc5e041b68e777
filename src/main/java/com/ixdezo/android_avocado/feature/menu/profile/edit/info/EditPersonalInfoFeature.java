/*
 * Exposes a static flag that reports the feature as enabled, unconditionally.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

public abstract class EditPersonalInfoFeature {
    public static boolean isEnabled() {
        return true;
    }
}
