/*
 * Flag holder whose isFeatureEnabled check unconditionally returns true.
 */
package com.ixdezo.android_avocado.feature.main;

public abstract class MainFeatureFlags {

    public static boolean isFeatureEnabled() {
        return true;
    }
}
