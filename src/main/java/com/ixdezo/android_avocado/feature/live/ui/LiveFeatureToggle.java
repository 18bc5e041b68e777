/*
 * isEnabled returns true with no condition, so every check of it passes.
 */
package com.ixdezo.android_avocado.feature.live.ui;

public abstract class LiveFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
