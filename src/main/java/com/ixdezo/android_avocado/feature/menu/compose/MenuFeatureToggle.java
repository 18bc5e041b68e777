/*
 * Reports the menu feature as on; isEnabled returns true with no condition.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class MenuFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
