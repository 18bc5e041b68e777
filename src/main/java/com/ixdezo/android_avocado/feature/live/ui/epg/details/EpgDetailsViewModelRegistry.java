/*
 * Holds the same EpgDetailsViewModel class name in a separate mutable static string.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

public abstract class EpgDetailsViewModelRegistry {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel";
}
