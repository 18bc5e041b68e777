/*
 * Feature switch whose isFeatureEnabled returns true on every call.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

public abstract class ContentGroupFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
