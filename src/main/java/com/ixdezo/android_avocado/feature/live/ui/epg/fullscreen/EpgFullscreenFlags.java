/*
 * Exposes a flag whose isEnabled method returns true on every call.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

public abstract class EpgFullscreenFlags {
    public static boolean isEnabled() {
        return true;
    }
}
