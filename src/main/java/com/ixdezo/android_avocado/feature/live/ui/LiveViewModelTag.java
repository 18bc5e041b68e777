/*
 * Holds the same LiveViewModel class name string as LiveViewModelName.
 */
package com.ixdezo.android_avocado.feature.live.ui;

public abstract class LiveViewModelTag {

    public static String className = "com.ixdezo.android_avocado.feature.live.ui.LiveViewModel";
}
