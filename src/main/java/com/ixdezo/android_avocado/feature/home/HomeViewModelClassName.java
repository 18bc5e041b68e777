/*
 * Stores the fully qualified HomeViewModel name in a non-final public static field.
 */
package com.ixdezo.android_avocado.feature.home;

public abstract class HomeViewModelClassName {
    public static String className = "com.ixdezo.android_avocado.feature.home.HomeViewModel";
}
