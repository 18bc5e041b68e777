/*
 * Writes the given LanguagePreferences directly into a SupportFragment's languageProvider field,
 * overwriting any earlier value without checks.
 */
package com.ixdezo.android_avocado.feature.menu.support;

import app.locale2.LanguagePreferences;

public abstract class SupportFragmentInjectionHelper {
  public static void bindFragmentField(SupportFragment fragment, LanguagePreferences languagePreferences) {
    fragment.languageProvider = languagePreferences;
  }
}
