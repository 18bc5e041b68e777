/*
 * Holds the language selection view model's fully qualified class name as a static string.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

public abstract class SelectLanguageViewModelLookup {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel";
}
