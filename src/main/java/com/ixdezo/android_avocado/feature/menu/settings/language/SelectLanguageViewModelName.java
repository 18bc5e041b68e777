/*
 * Holds the same language selection view model class name as the lookup class.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

public abstract class SelectLanguageViewModelName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel";
}
