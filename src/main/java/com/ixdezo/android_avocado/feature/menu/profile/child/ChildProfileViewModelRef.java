/*
 * Keeps a view model's fully qualified class name in a static string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ChildProfileViewModelRef {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel";
}
