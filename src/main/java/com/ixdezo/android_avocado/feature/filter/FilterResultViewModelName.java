/*
 * Fully qualified FilterResultViewModel class name, kept as a name.
 */
package com.ixdezo.android_avocado.feature.filter;

public abstract class FilterResultViewModelName {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.filter.FilterResultViewModel";
}
