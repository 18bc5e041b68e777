/*
 * Holds LiveEpgViewModel's fully qualified class name in a mutable public static field.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

public abstract class LiveEpgViewModelName {

    public static String className = "com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel";
}
