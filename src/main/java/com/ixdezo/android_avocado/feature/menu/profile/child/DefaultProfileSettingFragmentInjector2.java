/*
 * Static helper that injects a dependency by writing the given UserPreferences straight into a
 * DefaultProfileSettingFragment's profilePrefs field.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import preferences.UserPreferences;

public abstract class DefaultProfileSettingFragmentInjector2 {
    public static void injectFactory(DefaultProfileSettingFragment defaultProfileSettingFragment, UserPreferences userPreferences) {
        defaultProfileSettingFragment.profilePrefs = userPreferences;
    }
}
