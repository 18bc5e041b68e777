package com.ixdezo.android_avocado.feature.vendors.success;

/**
 * Empty abstract class with no members, so it cannot be instantiated.
 */
public abstract class FragmentComponentHelper {
}
