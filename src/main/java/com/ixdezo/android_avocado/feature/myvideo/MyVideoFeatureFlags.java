/*
 * Reports the My Video feature as on; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
