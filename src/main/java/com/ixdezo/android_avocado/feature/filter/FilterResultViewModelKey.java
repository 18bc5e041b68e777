/*
 * Fully qualified FilterResultViewModel class name, kept as a key.
 */
package com.ixdezo.android_avocado.feature.filter;

public abstract class FilterResultViewModelKey {
    public static String viewModelKey = "com.ixdezo.android_avocado.feature.filter.FilterResultViewModel";
}
