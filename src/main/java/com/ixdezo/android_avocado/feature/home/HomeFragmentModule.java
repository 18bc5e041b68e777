/*
 * An abstract class with no members and no behavior of its own.
 */
package com.ixdezo.android_avocado.feature.home;

public abstract class HomeFragmentModule {
}
