/*
 * isEnabled returns true on every call, so nothing gated on it is ever switched off.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

public abstract class MotivateDownloadFlags {

    public static boolean isEnabled() {
        return true;
    }
}
