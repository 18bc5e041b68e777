/*
 * Holds the same LiveEpgViewModel class name string as LiveEpgViewModelName.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

public abstract class LiveEpgViewModelTag {

    public static String className = "com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel";
}
