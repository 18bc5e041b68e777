/*
 * Stores the same class name as ProfileSettingsViewModelClassRef, in a static field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ProfileSettingsViewModelTagRef {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel";
}
