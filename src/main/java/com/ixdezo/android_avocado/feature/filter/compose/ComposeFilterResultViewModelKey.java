/*
 * Fully qualified ComposeFilterResultViewModel class name, stored as a lookup key.
 */
package com.ixdezo.android_avocado.feature.filter.compose;

public abstract class ComposeFilterResultViewModelKey {
    public static String viewModelKey = "com.ixdezo.android_avocado.feature.filter.compose.ComposeFilterResultViewModel";
}
