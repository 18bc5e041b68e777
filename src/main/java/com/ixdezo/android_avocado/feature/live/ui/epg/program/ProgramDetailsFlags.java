/*
 * Exposes a flag whose isEnabled method returns true on every call.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

public abstract class ProgramDetailsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
