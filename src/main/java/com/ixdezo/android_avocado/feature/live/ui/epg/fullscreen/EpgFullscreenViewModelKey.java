/*
 * Holds the fully qualified EpgFullscreenViewModel class name in a mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

public abstract class EpgFullscreenViewModelKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel";
}
