/*
 * Holds the same ProgramDetailsViewModel class name in a separate mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

public abstract class ProgramDetailsViewModelRegistry {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel";
}
