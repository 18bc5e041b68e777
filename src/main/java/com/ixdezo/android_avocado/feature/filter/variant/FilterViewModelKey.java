/*
 * Repeats the FilterViewModel name from FilterViewModelClassName in its own field.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

public abstract class FilterViewModelKey {
    public static String className = "com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel";
}
