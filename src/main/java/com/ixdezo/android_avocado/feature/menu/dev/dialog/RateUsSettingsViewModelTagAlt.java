/*
 * Duplicate mutable static with the same RateUsSettingsViewModel class name.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

public abstract class RateUsSettingsViewModelTagAlt {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel";
}
