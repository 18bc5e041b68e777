/*
 * Holds the fully qualified ProgramDetailsViewModel class name in a mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

public abstract class ProgramDetailsViewModelKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel";
}
