/*
 * Assigns a LanguagePreferences directly to a ProgramDetailsFragment's languageProvider field,
 * with no checks.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import app.locale2.LanguagePreferences;

public abstract class ProgramDetailsFieldInjector {
    public static void injectDependency(ProgramDetailsFragment instance, LanguagePreferences provider) {
        instance.languageProvider = provider;
    }
}
