/*
 * Static setters that write a ThemeProvider and a LanguagePreferences into DevFragment's fields,
 * replacing whatever value each field held.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import theme.ThemeProvider;
import app.locale2.LanguagePreferences;

public abstract class DevFragmentInjections {
    public static void injectThemeProvider(DevFragment devFragment, ThemeProvider themeProvider) {
        devFragment.themeProvider = themeProvider;
    }

    public static void injectLanguagePreferences(DevFragment devFragment, LanguagePreferences languagePreferences) {
        devFragment.languagePreferences = languagePreferences;
    }
}
