/*
 * Holds the fully qualified EpgDetailsViewModel class name in a mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

public abstract class EpgDetailsViewModelKey {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel";
}
