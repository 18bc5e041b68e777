/*
 * isEnabled takes no input and returns true on every call.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

public abstract class SeasonsFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
