/*
 * Holds the same EpgFullscreenViewModel class name again in its own mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

public abstract class EpgFullscreenViewModelRegistry {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel";
}
