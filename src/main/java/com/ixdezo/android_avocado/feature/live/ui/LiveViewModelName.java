/*
 * Holds LiveViewModel's fully qualified class name in a mutable public static field.
 */
package com.ixdezo.android_avocado.feature.live.ui;

public abstract class LiveViewModelName {

    public static String className = "com.ixdezo.android_avocado.feature.live.ui.LiveViewModel";
}
