/*
 * Static helpers that each assign one dependency directly into a SettingsFragment field, replacing
 * any value already there. Neither helper checks its arguments for null.
 */
package app.hilt.fragment;

import app.locale2.LanguagePreferences;

import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment;

import session.UserSessionState;

public abstract class SettingsFragmentInjectHelper {

    public static void injectLanguageProvider(SettingsFragment fragment, final LanguagePreferences languagePreferences) {
        fragment.languageProvider = languagePreferences;
    }

    public static void injectUserSessionState(SettingsFragment fragment, final UserSessionState userSessionState) {
        fragment.userSessionState = userSessionState;
    }

}
