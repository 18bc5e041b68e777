/*
 * Keeps a view model's fully qualified class name in a static string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class CreatePasswordViewModelClassRef {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel";
}
