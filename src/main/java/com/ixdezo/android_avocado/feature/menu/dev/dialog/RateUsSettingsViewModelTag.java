/*
 * Mutable static holding the RateUsSettingsViewModel fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

public abstract class RateUsSettingsViewModelTag {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel";
}
