/*
 * Writes LanguagePreferences and AppRemoteConfig directly into FilterFragment's fields. These
 * setters do no checks and keep no state, so callers decide when and how often injection happens.
 */
package com.ixdezo.android_avocado.feature.filter;

import app.locale2.LanguagePreferences;

import app.config.remote.AppRemoteConfig;

public abstract class FilterFragmentFieldInjector {
    public static void injectLanguagePreferences(FilterFragment fragment, LanguagePreferences languagePreferences) {
        fragment.languagePreferences = languagePreferences;
    }

    public static void injectAppRemoteConfig(FilterFragment fragment, AppRemoteConfig appRemoteConfig) {
        fragment.appRemoteConfig = appRemoteConfig;
    }
}
