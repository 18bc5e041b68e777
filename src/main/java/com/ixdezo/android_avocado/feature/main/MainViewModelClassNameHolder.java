/*
 * Holds the fully qualified MainViewModel class name in a public static field that is not final.
 */
package com.ixdezo.android_avocado.feature.main;

public abstract class MainViewModelClassNameHolder {
    public static String mainViewModelClassName =
        "com.ixdezo.android_avocado.feature.main.MainViewModel";
}
