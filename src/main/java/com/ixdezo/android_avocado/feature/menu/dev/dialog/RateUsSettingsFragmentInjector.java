package com.ixdezo.android_avocado.feature.menu.dev.dialog;

/**
 * Hilt component contract filling RateUsSettingsFragment's fields; its base calls it once.
 */
public interface RateUsSettingsFragmentInjector {
    void injectRateUsSettings(RateUsSettingsFragment fragment);
}
