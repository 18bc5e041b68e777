package com.ixdezo.android_avocado.feature.menu.dev.dialog;

/**
 * Hilt component contract filling RateUsSettingsFragment's fields.
 */
public interface RateUsSettingsFragmentInjector {
    void injectRateUsSettings(RateUsSettingsFragment fragment);
}
