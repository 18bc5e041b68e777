package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

/**
 * Hilt component contract filling UpdateSettingsFragment's fields.
 */
public interface UpdateSettingsFragmentInjector {
    void injectUpdateSettings(UpdateSettingsFragment fragment);
}
