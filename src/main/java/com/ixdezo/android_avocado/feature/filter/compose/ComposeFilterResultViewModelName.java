/*
 * Fully qualified ComposeFilterResultViewModel class name, stored as its name.
 */
package com.ixdezo.android_avocado.feature.filter.compose;

public abstract class ComposeFilterResultViewModelName {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.filter.compose.ComposeFilterResultViewModel";
}
